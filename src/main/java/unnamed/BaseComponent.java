package unnamed;

/**
 * Base of SDK components such as {@link SdkBaseComponent}.
 */
public class BaseComponent {
}
