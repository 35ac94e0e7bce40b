package unnamed;

import kotlin.Result;

/**
 * The boxed form of a kotlin Result as Java sees it: a success is the value itself, a failure is a
 * Result.Failure holding the exception.
 */
public final class ResultValue {
    public static Object wrap(Object value) {
        return value;
    }

    /**
     * The exception of a failure, or null for a success.
     */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
