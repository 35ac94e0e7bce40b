/*
 * Looks up a TypeDescriptor for a given mapper class.
 */
package unnamed;

public interface TypeAdapterResolver {
    TypeDescriptor resolveAdapter(Class<?> mapperClass);
}
