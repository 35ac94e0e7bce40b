/*
 * Parses a string into an Integer or Long in a given radix. It returns null instead of throwing
 * for an empty string, a lone or unknown sign, a character that is not a digit of the radix, or a
 * value out of range. parseInt and parseLong are base-10 shortcuts, and the two radix methods run
 * the same algorithm at 32 and 64 bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class StringToNumberKt extends StringToNumberJvmKt {
    public static final Integer parseIntRadix(String str, int radix) {
        int multmin;
        int isNegative;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharRadix.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int index = 1;
        // Any first character at or above '0' (code 48) is treated as a digit, so parsing starts
        // at index 0. '+' and '-' lie below '0' and are handled as signs.
        if (Intrinsics.compare(charAt, 48) >= 0) {
            index = 0;
            // The accumulator may not go below multmin. For a positive result it is -2147483647,
            // so negating the result still fits; when the sign is '-' it is Integer.MIN_VALUE.
            multmin = -2147483647;
            isNegative = 0;
        } else {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                multmin = Integer.MIN_VALUE;
                isNegative = 1;
            } else {
                if (charAt != '+') {
                    return null;
                }
                isNegative = 0;
                multmin = -2147483647;
            }
        }
        // Starts as Integer.MIN_VALUE / 36, a bound that holds for any radix up to 36. The first
        // time result falls below it, the bound is replaced by multmin / radix. Falling below that
        // second bound means the next multiply would overflow, so the method returns null.
        int limitForMaxRadix = -59652323;
        // The value is accumulated as a negative number so that Integer.MIN_VALUE fits.
        int result = 0;
        while (index < length) {
            int digitOf = CharRadix.digitOf(str.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -59652323) {
                    return null;
                }
                limitForMaxRadix = multmin / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            int scaled = result * radix;
            // Keeps scaled - digitOf at or above multmin. For "2147483648" the first nine digits
            // give -214748364 and scaled is -2147483640, which is below -2147483647 + 8, so the
            // result is null. For "-2147483648" the bound is -2147483648 + 8, so the result
            // becomes Integer.MIN_VALUE.
            if (scaled < multmin + digitOf) {
                return null;
            }
            result = scaled - digitOf;
            index++;
        }
        if (isNegative != 0) {
            return Integer.valueOf(result);
        }
        // A positive result was built as its negative, so it is negated here. multmin ensures it
        // is at least -Integer.MAX_VALUE.
        return Integer.valueOf(-result);
    }

    public static final Long parseLongRadix(String str, int radix) {
        long multmin;
        int isNegative;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharRadix.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int index = 1;
        if (Intrinsics.compare(charAt, 48) >= 0) {
            index = 0;
            multmin = -9223372036854775807L;
            isNegative = 0;
        } else {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                multmin = Long.MIN_VALUE;
                isNegative = 1;
            } else {
                if (charAt != '+') {
                    return null;
                }
                isNegative = 0;
                multmin = -9223372036854775807L;
            }
        }
        // Starts as Long.MIN_VALUE / 36 and is recomputed as multmin / radix the first time result
        // falls below it, as in parseIntRadix.
        long limitForMaxRadix = -256204778801521550L;
        // The value is accumulated as a negative number so that Long.MIN_VALUE fits.
        long result = 0;
        while (index < length) {
            int digitOf = CharRadix.digitOf(str.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -256204778801521550L) {
                    return null;
                }
                limitForMaxRadix = multmin / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            long scaled = result * radix;
            long digit = digitOf;
            if (scaled < multmin + digit) {
                return null;
            }
            result = scaled - digit;
            index++;
        }
        if (isNegative != 0) {
            return Long.valueOf(result);
        }
        return Long.valueOf(-result);
    }

    public static final Integer parseInt(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseIntRadix(str, 10);
    }

    public static final Long parseLong(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseLongRadix(str, 10);
    }
}
