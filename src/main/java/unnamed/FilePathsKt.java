package unnamed;

/**
 * Base of the file helpers (FileUtilsKt); it declares nothing of its own.
 */
public class FilePathsKt {
}
