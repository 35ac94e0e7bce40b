package unnamed;

/**
 * The item type of ValueSubject; it declares nothing of its own.
 */
public final class SubjectValue {
}
