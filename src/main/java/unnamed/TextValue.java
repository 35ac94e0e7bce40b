/*
 * Holds a mutable string whose getter turns null or empty into "" and stores it, so it never
 * returns null.
 */
package unnamed;

import android.text.TextUtils;

public class TextValue {
    public String value;

    public TextValue(String value) {
        this.value = value;
    }

    public static TextValue of(String value) {
        return new TextValue(value);
    }

    public String getValue() {
        if (TextUtils.isEmpty(this.value)) {
            this.value = "";
        }
        return this.value;
    }
}
