package unnamed;

/**
 * Base of the string-to-number helpers (StringToNumberKt); it declares nothing of its own.
 */
public class StringToNumberJvmKt {
}
