/*
 * Abstract handle tied to an owning Job. setJob must run before getJob, dispose or toString, and
 * dispose asks that job to remove this holder. It always reports itself active and offers no
 * NodeList.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NodeList;

public abstract class JobHolder extends BaseJob implements DisposableHandle, ActiveProvider {
    public Job job;

    public final Job getJob() {
        Job job = this.job;
        if (job != null) {
            return job;
        }
        // This call always throws for an unset job, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    @Override
    public NodeList getProvider() {
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public final void setJob(Job job) {
        this.job = job;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public void dispose() {
        getJob().removeHolder(this);
    }

    @Override // java.lang.Object
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this) + "[job@" + DebugStringsKt.getHexAddress(getJob()) + ']';
    }
}
