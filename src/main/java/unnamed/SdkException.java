/*
 * Unchecked error type for SDK failures, built from a message or a wrapped cause, extending
 * FacebookException so callers catching that type also catch it.
 */
package unnamed;

import com.facebook.FacebookException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkException extends FacebookException {

    public static final Companion Companion = new Companion(null);
    /**
     * Fixed serialization id keeps serialized instances compatible across builds.
     */
    public static final long serialVersionUID = 1;

    public SdkException(String message) {
        super(message);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
