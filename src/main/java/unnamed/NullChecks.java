package unnamed;

public final class NullChecks {

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Null and "" are both empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
