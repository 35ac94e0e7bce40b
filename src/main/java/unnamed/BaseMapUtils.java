package unnamed;

/**
 * Base of the map helpers (MapToListKt); it declares nothing of its own.
 */
public class BaseMapUtils {
}
