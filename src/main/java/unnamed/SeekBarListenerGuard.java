/*
 * Wraps a seek bar listener and forwards each callback to the delegate, with one boolean per
 * callback that blocks re-entry while the delegate runs. Stop callbacks also record a click
 * through ViewTreeHelper before forwarding, and they log any exception instead of rethrowing it.
 */
package unnamed;

import android.widget.SeekBar;

//
// Protect from same listener callback in the same cycle.
//
public class SeekBarListenerGuard implements SeekBar.OnSeekBarChangeListener {
    public SeekBar.OnSeekBarChangeListener delegate;

    public boolean inProgressGuard = false;

    public boolean inStartGuard    = false;

    public boolean inStopGuard     = false;

    public SeekBarListenerGuard(SeekBar.OnSeekBarChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // A nested call made while the delegate runs is dropped and clears the flag, so a second
        // nested call in the same pass is forwarded.
        if(inProgressGuard) {
            inProgressGuard = false;
            return;
        }

        inProgressGuard = true;

        if(ObjectUtils.isNotNull(delegate)) {
            delegate.onProgressChanged(seekBar, progress, fromUser);
        }
        // The flag is reset only on normal return; if the delegate throws, it stays true and the
        // next progress callback is skipped once. onStartTrackingTouch behaves the same way.
        inProgressGuard = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if(inStartGuard) {
            inStartGuard = false;
            return;
        }

        inStartGuard = true;

        if(ObjectUtils.isNotNull(delegate)) {
            delegate.onStartTrackingTouch(seekBar);
        }
        inStartGuard = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(inStopGuard) {
            inStopGuard = false;
            return;
        }

        inStopGuard = true;
        try {
            if (ObjectUtils.isNotNull(delegate)) {
                // The click is recorded only when a delegate exists, and before that delegate is
                // notified.
                ViewTreeHelper.trackClick (seekBar);
                delegate.onStopTrackingTouch (seekBar);
            }
        } catch (Exception err) {
            SdkManager.getInstance().getLogger().logException(err);
        } finally {
            // Unlike the other two callbacks, the finally block clears the flag even after a
            // logged exception.
            inStopGuard = false;
        }
    }
}
