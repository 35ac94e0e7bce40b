package unnamed;

/**
 * An event delivered to a {@link ScreenHandler} for a screen.
 */
public interface ScreenEvent {
}
