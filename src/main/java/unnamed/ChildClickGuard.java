/*
 * Wraps an expandable-list child click listener so each click is recorded through ViewTreeHelper
 * before the wrapped listener handles it.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

public class ChildClickGuard implements ExpandableListView.OnChildClickListener {

    public ExpandableListView.OnChildClickListener delegate;
    public boolean inClick = false;

    public ChildClickGuard(ExpandableListView.OnChildClickListener listener) {
        this.delegate = listener;
    }

    @Override 
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // A nested call made while a click is still being handled clears the flag and returns
        // false without delegating, so the click is not tracked twice.
        if (this.inClick) {
            this.inClick = false;
            return false;
        }
        this.inClick = true;
        try {
            // With no delegate the click goes untracked and returns false.
            if (!ObjectUtils.isNotNull(this.delegate)) {
                return false;
            }
            ViewTreeHelper.trackClick(v);
            return this.delegate.onChildClick(parent, v, groupPosition, childPosition, id);
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
            return false;
        } finally {
            this.inClick = false;
        }
    }
}
