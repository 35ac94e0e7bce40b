package unnamed;

public final class TextUtilsKt {
    /**
     * Passes both strings to StringUtils.join.
     */
    public static String combine(String str, String str2) {
        return StringUtils.join(str, str2);
    }
}
