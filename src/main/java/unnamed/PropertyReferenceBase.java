package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * Reference to a property read with one receiver. Its reflected form is computed once; when that
 * is the reference itself, full reflection is not available.
 */
public abstract class PropertyReferenceBase extends CallableReference {
    private transient ReflectFunction reflected;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Read with one receiver, like a one-argument function.
        super(1, receiver, owner, name, signature, flags);
    }

    public abstract ReflectFunction computeReflected();

    public ReflectFunction getReflected() {
        ReflectFunction result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        if (result == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return result;
    }
}
