/*
 * Appends one element to an Appendable. A supplied mapping function wins. Otherwise null and
 * CharSequence values go in directly, a Character goes in as a char, and anything else goes
 * through String.valueOf.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public class AppendableKt {
    public static final <T> void appendElement(Appendable appendable, T t, UnaryFunction<? super T, ? extends CharSequence> unaryFunction) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (unaryFunction != null) {
            appendable.append(unaryFunction.invoke(t));
        } else if (t == null ? true : t instanceof CharSequence) {
            // For null, Appendable's contract appends the four characters "null".
            appendable.append((CharSequence) t);
        } else if (t instanceof Character) {
            appendable.append(((Character) t).charValue());
        } else {
            appendable.append(String.valueOf(t));
        }
    }
}
