/*
 * Formats a file label as the file, then " -> " and the second file, then ": " and the text, each
 * tail only when its argument is non-null; e.g. /a, /b, "moved" gives "/a -> /b: moved".
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileLabelKt {

    public static final String buildFileLabel(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Delegates unchanged, so both functions return the same label.
     */
    public static final String fileLabel(File file, File file2, String str) {
        return buildFileLabel(file, file2, str);
    }
}
