package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

public interface ReflectFunction<R> extends Annotated {
    /**
     * Returns the return type of this function.
     */
     KType getReturnType();

    /**
     * Returns the parameters of this function.
     */
     List<Object> getParameters();

    /**
     * Returns the type parameters of this function.
     */
    List<Object> getTypeParameters();

    /**
     * Arguments are passed by position; callBy takes them as a map instead.
     */
    R call(Object... args);

    /**
     * Map keys are typed Object, so nothing at compile time ties them to the entries from
     * getParameters.
     */
    R callBy(Map<Object, ? extends Object> args);

    /**
     * Describes the visibility (access) of this function.
     */
    KVisibility getVisibility();

    /**
     * Describes whether the function is `final`.
     */
    boolean isFinal();

    /**
     * Describes whether the function is `open`.
     */
    boolean isOpen();

    /**
     * Describes whether the function is `abstract`.
     */
    boolean isAbstract();

    /**
     * Returns `true` if this function is a `suspend` function.
     */
    boolean isSuspend();
}
