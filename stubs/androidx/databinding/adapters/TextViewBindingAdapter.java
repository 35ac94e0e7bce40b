// Stand-in for the androidx.databinding runtime (not served by any registry), written from its callers in this project.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Target of every generated text binding. */
public class TextViewBindingAdapter {
    /** Sets the text unless it is unchanged (same object, null over empty text, or equal contents). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
