/*
 * Checked exception carrying only a message; the fixed serialVersionUID keeps serialized forms
 * compatible, and the Companion has no members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoException extends Exception {
    public static final long serialVersionUID = 1L;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ProtoException(String str) {
        super(str);
    }
}
