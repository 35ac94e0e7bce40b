package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextUtilsKt {
    /**
     * Concatenates both strings with Intrinsics.stringPlus (a null becomes "null").
     */
    public static String combine(String str, String str2) {
        return Intrinsics.stringPlus(str, str2);
    }
}
