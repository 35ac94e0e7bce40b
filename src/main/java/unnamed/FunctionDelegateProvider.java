package unnamed;

import kotlin.Function;

/**
 * Implemented by objects that expose an underlying Function delegate.
 */
public interface FunctionDelegateProvider {
    Function<?> getFunctionDelegate();
}
