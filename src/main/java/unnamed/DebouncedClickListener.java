/*
 * Wraps a click listener: each click is passed to ViewTreeHelper.trackClick and then to the
 * delegate, with any exception logged instead of thrown; nothing happens when the delegate is
 * null.
 */
package unnamed;

import android.view.View;

/**
 * 1. 防抖处理，防连续触发点击
 * 2. 埋点
 */
public class DebouncedClickListener implements View.OnClickListener {

    public View.OnClickListener delegate;
    public boolean dispatching = false;

    public DebouncedClickListener(View.OnClickListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onClick(View v) {
        // Drops a click that re-enters while the delegate is still running.
        if (dispatching) {
            dispatching = false;
            return;
        }
        dispatching = true;
        try {
            if(ObjectUtils.isNotNull(delegate)){
                ViewTreeHelper.trackClick(v);
                delegate.onClick(v);
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error(e);
        } finally {
            dispatching = false;
        }
    }
}
