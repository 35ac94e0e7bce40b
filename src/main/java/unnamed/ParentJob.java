/*
 * Declares a disposable handle tied to a parent Job that can be cancelled with a cause.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface ParentJob extends DisposableHandle {
    boolean cancelWith(Throwable cause);

    Job getParent();
}
