package unnamed;

/**
 * Source of screens of type T, given to a {@link ScreenHandler}.
 */
public interface ScreenProvider<T> {
}
