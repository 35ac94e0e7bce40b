/*
 * ValueSubjectBase specialized to SubjectValue, always created with the flag false.
 */
package unnamed;

public final class ValueSubject extends ValueSubjectBase<SubjectValue> {

    public ValueSubject() {
        super(false);
    }
}
