package unnamed;

public class TopLevelNode extends fs implements TopLevelProvider {

    public final boolean topLevel;

    /**
     * topLevel is computed once, after OooooOo(preDraw), and then cached. OoooOo0 returns the
     * cached value, so later parent changes are not reflected.
     */
    public TopLevelNode(Job2 preDraw) {
        super(true);
        OooooOo(preDraw);
        this.topLevel = this.computeTopLevel();
    }

    // 沿父级链向上查找，任一父级为 top level 即返回 true
    public final boolean computeTopLevel() {
        // Only ancestors are checked, not this node. The walk returns false at the first parent
        // that is not a ViewNodeHolder or has a null job. It returns true at the first job whose
        // OoooOo0 is true.
        k3 parentHandle = Ooooo00();
        if (!(parentHandle instanceof ViewNodeHolder)) {
            parentHandle = null;
        }

        ViewNodeHolder holder = (ViewNodeHolder) parentHandle;
        if (holder == null) {
            return false;
        } else {
            fs job = holder.getJob();
            if (job != null) {
                do {
                    if (job.OoooOo0()) {
                        return true;
                    }

                    parentHandle = job.Ooooo00();
                    if (!(parentHandle instanceof ViewNodeHolder)) {
                        parentHandle = null;
                    }

                    holder = (ViewNodeHolder) parentHandle;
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
    public boolean OoooOo0() {
        return this.topLevel;
    }

    @Override
    public boolean OoooOoO() {
        return true;
    }
}
