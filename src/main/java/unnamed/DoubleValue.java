/*
 * Stores a double with a caller-given data type code, yet getTypeCode always returns 5.
 */
package unnamed;

public class DoubleValue extends BaseValue {

    public DoubleValue(int dataType, double value) {
        typeCode = dataType;
        this.value = value;
    }

    public double value;

    @Override
    public byte getTypeCode() {
        return (byte) 5;
    }

}
