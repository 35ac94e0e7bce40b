/*
 * Small char helpers: check that a radix lies in 2 to 36, read a char's digit value in a radix,
 * and count both whitespace and space chars as blank.
 */
package unnamed;

public class CharRadix {
    public static final int checkRadix(int i) {
        IntRange intRange = new IntRange(2, 36);
        if (new IntRange(2, 36).contains(i)) {
            return i;
        }
        throw new IllegalArgumentException("radix " + i + " was not in valid range " + intRange);
    }

    public static final int digitOf(char c, int i) {
        // Character.digit gives -1 when the char is not a digit in that radix, e.g. 'z' in radix
        // 10.
        return Character.digit((int) c, i);
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
