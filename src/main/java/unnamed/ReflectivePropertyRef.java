/*
 * Read-only property reference whose reflective form comes from Reflection.propertyOf; its getter
 * and function call delegate to that form and to get.
 */
package unnamed;

public abstract class ReflectivePropertyRef extends PropertyReferenceBase implements ReadableProperty {
    public ReflectivePropertyRef(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }

    @Override
    public ReflectFunction computeReflected() {
        return Reflection.propertyOf(this);
    }

    @Override 
    public ReadableProperty.Getter getGetter() {
        return ((ReadableProperty) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        // Calling the reference as a function reads the property from the given receiver.
        return get(receiver);
    }
}
