package unnamed;

/**
 * A stored value with the data type it was written with; each kind reports its own type code.
 */
public abstract class BaseValue {
    public int typeCode;

    public abstract byte getTypeCode();
}
