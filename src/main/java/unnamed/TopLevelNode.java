package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildHandleNode;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public class TopLevelNode extends JobSupport implements TopLevelProvider {

    public final boolean topLevel;

    /**
     * topLevel is computed once, after initParentJob(preDraw), and then cached.
     * getHandlesException$kotlinx_coroutines_core returns the cached value, so later parent changes
     * are not reflected.
     */
    public TopLevelNode(Job preDraw) {
        super(true);
        initParentJob(preDraw);
        this.topLevel = this.computeTopLevel();
    }

    // 沿父级链向上查找，任一父级为 top level 即返回 true
    public final boolean computeTopLevel() {
        // Only ancestors are checked, not this node. The walk returns false at the first parent
        // that is not a ChildHandleNode or has a null job. It returns true at the first job whose
        // getHandlesException$kotlinx_coroutines_core is true.
        ChildHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
        if (!(parentHandle instanceof ChildHandleNode)) {
            parentHandle = null;
        }

        ChildHandleNode holder = (ChildHandleNode) parentHandle;
        if (holder == null) {
            return false;
        } else {
            JobSupport job = holder.getJob();
            if (job != null) {
                do {
                    if (job.getHandlesException$kotlinx_coroutines_core()) {
                        return true;
                    }

                    parentHandle = job.getParentHandle$kotlinx_coroutines_core();
                    if (!(parentHandle instanceof ChildHandleNode)) {
                        parentHandle = null;
                    }

                    holder = (ChildHandleNode) parentHandle;
                    if (holder == null) {
                        return false;
                    }

                    job = holder.getJob();
                } while (job != null);
            }

            return false;
        }
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return this.topLevel;
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
