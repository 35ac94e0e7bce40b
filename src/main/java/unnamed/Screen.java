package unnamed;

/**
 * A screen that a {@link ScreenHandler} handles.
 */
public interface Screen {
}
