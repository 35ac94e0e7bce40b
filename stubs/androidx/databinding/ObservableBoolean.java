// Stand-in for the androidx.databinding runtime (not served by any registry), written from its callers in this project.
package androidx.databinding;

/** A boolean that notifies its callbacks (fieldId 0) when its value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    /** Setting the current value again notifies nobody. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
