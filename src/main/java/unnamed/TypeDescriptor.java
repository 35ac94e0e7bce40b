/*
 * Describes a type, its parent descriptor and its subscriber methods.
 */
package unnamed;

public interface TypeDescriptor
{
    TypeDescriptor getParent();

    Class<?> getType();

    SubscriberMethod[] getItems();
}
