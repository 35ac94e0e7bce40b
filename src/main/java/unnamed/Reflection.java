package unnamed;

/**
 * Reflection entry point of the property references. Without a full reflection library, a
 * reference stands for its own reflected property.
 */
public final class Reflection {
    public static ReflectFunction propertyOf(ReflectivePropertyRef ref) {
        return ref;
    }
}
