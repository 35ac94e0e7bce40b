package unnamed;

/**
 * Implemented by objects that expose an underlying FunctionBase2 delegate.
 */
public interface FunctionDelegateProvider {
    FunctionBase2<?> getFunctionDelegate();
}
