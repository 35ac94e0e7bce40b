/*
 * Boxes primitives: the int, long and double methods allocate a new wrapper on each call, while
 * boxBoolean autoboxes to the shared Boolean constants.
 */
package unnamed;

public final class BoxingUtils {

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }


    public static final Long boxLong(long value) {
        return new Long(value);
    }


    public static final Double boxDouble(double value) {
        return new Double(value);
    }
    
    public static final Boolean boxBoolean(boolean value) {
        return value;
    }

}
