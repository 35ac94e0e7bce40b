/*
 * Holds shared int constants. Because they are static final primitives, the compiler inlines their
 * values into callers, so changing one means rebuilding its callers.
 */
package unnamed;

public class Constants {
    /**
     * Each CODE_ name matches its own value, so a changed value needs a new name.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_10 = 10;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    /** Variable ids of the video detail and filter layouts (1 is com.base.BR.adapter). */
    public static final int ADAPTER = 1;
    public static final int EXPANDED = 17;
    public static final int favorited = 18;
    public static final int FILTER_DATA = 19;
    public static final int SELECTION = 23;
    public static final int video = 25;
}
