/*
 * Rounds a positive int up to a power of two: 5 gives 8, 8 stays 8.
 */
package unnamed;

public final class PowerOfTwoUtil {

    public static int roundUpToPowerOfTwo(int i){
        return 1 << ((32) - Integer.numberOfLeadingZeros(i - 1));
    }
}
