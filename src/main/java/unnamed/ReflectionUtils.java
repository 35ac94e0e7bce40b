package unnamed;

import android.annotation.SuppressLint;
import android.util.LruCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Reflection util
 */
public class ReflectionUtils {

    /**
     * Holds up to 64 loaded classes; an evicted name is simply loaded again with Class.forName.
     */
    @SuppressLint("NewApi")
    public static final LruCache<String, Class<?>> classCache = new LruCache<>(64);
    /**
     * Names that failed to load; the cached lookups below never retry them, and the set only
     * grows.
     */
    public static final Set<String> missingClassNames = new HashSet<>();

    /**
     * Check if an object is an instance of any of the provided class names.
     * This method checks the object against a list of class names using the {@link Class#isInstance} method.
     * The class for each provided name is loaded and cached to optimize performance on subsequent checks.
     * Class names that do not match any existing class are excluded from future checks.
     *
     * @param object     the object to be checked
     * @param classNames the array of class names to check against
     * @return {@code true} if the object is an instance of any of the provided class names, {@code false} otherwise
     */
    public static boolean isInstanceOfAny(Object object, String... classNames) {
        if (classNames == null || classNames.length == 0) {
            return false;
        }

        boolean isInstance = false;
        for (String className : classNames) {
            try {
                Class<?> clazz = classCache.get(className);
                if (clazz == null && !missingClassNames.contains(className)) {
                    clazz = Class.forName(className);
                    classCache.put(className, clazz);
                }

                if (clazz != null) {
                    // The loop stops at the first class the object is an instance of; a null
                    // object matches none.
                    isInstance = clazz.isInstance(object);
                }

            } catch (Throwable ex) {
                // Any Throwable, including linkage errors, marks the name missing for all later
                // calls.
                missingClassNames.add(className);
            }

            if (isInstance) {
                break;
            }
        }

        return isInstance;
    }

    /**
     * Dynamically invoke a method on an object using reflection.
     *
     * @param object     the object on which the method is to be invoked
     * @param methodName the name of the method to invoke
     * @param params     the parameters to be passed to the method
     * @param <T>        the type of the return value from the method
     * @return the result of invoking the method, or null if the method does not exist or an exception occurs
     */
    public static <T> T invokeMethod(Object object, String methodName, Object... params) {
        // Convert parameters to class types for method resolution
        Class<?>[] paramTypes = new Class<?>[params.length];
        for (int i = 0; i < params.length; i++) {
            // Types come from the arguments' runtime classes and must match exactly, so a method
            // declared with a supertype or primitive parameter is not found, e.g. an Integer
            // argument never matches an int parameter. A null argument throws NullPointerException
            // here.
            paramTypes[i] = params[i].getClass();
        }

        // Find the method using the method name and parameter types
        Method method = findMethod(object.getClass(), methodName, paramTypes);
        if (method != null) {
            // Any exception from the call itself yields null, the same as a missing method or a
            // null result.
            try {
                // Invoke the method on the object with the given parameters
                return (T) method.invoke(object, params);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Dynamically access the value of a field from an object using reflection.
     *
     * @param clazz      the class object of the class to be searched
     * @param object     the object from which the field value is to be accessed
     * @param fieldNames the name of the fields to access
     * @param <T>        the type of the field's value
     * @return the value of the field, or null if the field does not exist or an exception occurs
     */
    public static <T> T getFieldValue(Class<?> clazz, Object object, String... fieldNames) {
        // Only fields declared on clazz itself are searched; for a static field, object may be
        // null.
        Field field = findField(clazz, fieldNames);
        if (field == null) {
            return null;
        }

        try {
            return (T) field.get(object);
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Dynamically access the value of a field from an object using reflection.
     *
     * @param classNames the possible class names that can contain field(s)
     * @param object     the object from which the field value is to be accessed
     * @param fieldNames the name of the fields to access
     * @param <T>        the type of the field's value
     * @return the value of the field, or null if the field does not exist or an exception occurs
     */
    @SuppressWarnings("unchecked")
    public static <T> T getFieldValueFromAny(String[] classNames, Object object, String... fieldNames) {
        // Only the first loadable class is used; if the field is missing there, later class names
        // are not tried.
        Class<?> clazz = loadFirstClass(classNames);
        if (clazz != null) {
            return getFieldValue(clazz, object, fieldNames);
        }
        return null;
    }

    /**
     * Find a field by one of the given names within the class.
     * This method attempts to locate and make accessible a field by the given names, in order.
     * If the field is found, it is made accessible and returned.
     * The method does not search the superclasses.
     *
     * @param clazz      the class in which to search for the field
     * @param fieldNames the names of the field to find
     * @return the Field object if found and accessible, or null if the field is not found
     */
    public static Field findField(Class<?> clazz, String... fieldNames) {
        try {
            if (fieldNames == null || fieldNames.length == 0) {
                return null; // No field names provided
            }

            Field field = null;
            for (int i = 0; i < fieldNames.length; i++) {
                try {
                    field = clazz.getDeclaredField(fieldNames[i]); // Find the field by name
                } catch (NoSuchFieldException e) {
                    field = null;
                }

                if (field != null) {
                    break;
                }
            }

            if (field == null) {
                return null; // Field not found
            }
            // If access cannot be granted, the outer catch returns null.
            field.setAccessible(true); // Allow access to the field
            return field;
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Bypasses both caches; Errors such as NoClassDefFoundError are not caught and propagate.
     */
    public static Class<?> forNameOrNull(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (Exception ignored) {
        }
        return clazz;
    }

    /**
     * Loads a class by name using a cache to improve performance.
     * If the class is not in the cache and not known to be missing, it loads the class directly.
     *
     * @param className the name of the class to load
     * @return the Class object representing the loaded class, or null if the class could not be found
     */
    public static Class<?> loadClass(String className) {
        try {
            Class<?> clazz = classCache.get(className);
            if (clazz == null && !missingClassNames.contains(className)){
                clazz = Class.forName(className);
                classCache.put(className, clazz);
            }

            return clazz;
        } catch (ClassNotFoundException ignored) {
            // Only ClassNotFoundException marks the name missing; other failures return null and
            // are retried on the next call.
            missingClassNames.add(className);
        } catch (Throwable ignored) {
        }

        return null;
    }

    /**
     * Loads the first available class from an array of class names.
     * Iterates over the provided class names, attempting to load each from the cache or directly if not cached.
     * Returns the first successfully loaded class.
     *
     * @param classNames the array of class names to attempt to load
     * @return the Class object representing the first loaded class, or null if no classes could be loaded
     */
    public static Class<?> loadFirstClass(String[] classNames) {
        if (classNames == null || classNames.length == 0) {
            return null;
        }

        Class<?> clazz = null;
        for (int i = 0; i < classNames.length; i++) {
            try {
                clazz = classCache.get(classNames[i]);
                if (clazz == null && !missingClassNames.contains(classNames[i])) {
                    clazz = Class.forName(classNames[i]);
                    classCache.put(classNames[i], clazz);
                }
            } catch (Throwable ex) {
                // Unlike in loadClass, any failure marks the name missing; the loop goes on to the
                // next name.
                missingClassNames.add(classNames[i]);
                clazz = null;
            }
            if (clazz != null) {
                break;
            }
        }

        return clazz;
    }

    /**
     * Find a public method by its name and parameter types within the class or its superclasses.
     *
     * @param clazz      the class in which to search for the method
     * @param methodName the name of the method to find
     * @param paramTypes the parameter types of the method
     * @return the Method object if found, or null if not found
     */
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... paramTypes) {
        // Public methods only, inherited ones included; a non-public method gives null.
        try {
            return clazz.getMethod(methodName, paramTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
