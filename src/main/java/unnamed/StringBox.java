/*
 * Holds one String reference that cannot be reassigned; the constructor accepts null.
 */
package unnamed;

public final class StringBox {
    public final String value;

    public StringBox(String value) {
        this.value = value;
    }
}
