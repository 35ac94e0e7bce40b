/*
 * Wraps a checked-change listener: callbacks that arrive while the delegate is running are
 * dropped, the click on the view is tracked before delegating, and any exception from the delegate
 * is logged instead of thrown.
 */
package unnamed;

import android.widget.CompoundButton;

public class ReentrantCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public CompoundButton.OnCheckedChangeListener delegate;
    public boolean handling = false;

    public ReentrantCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.delegate = onCheckedChangeListener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // A nested callback, e.g. the delegate toggling the same button, is swallowed here.
        if (this.handling) {
            this.handling = false;
            return;
        }
        this.handling = true;
        try {
            if (ObjectUtils.isNotNull(this.delegate)) {
                ViewTreeHelper.trackClick(compoundButton);
                this.delegate.onCheckedChanged(compoundButton, z);
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
        } finally {
            // Reset in finally so later changes still reach the delegate after one throws.
            this.handling = false;
        }
    }
}
