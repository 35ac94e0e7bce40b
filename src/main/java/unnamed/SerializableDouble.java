/*
 * Mutable serializable box for one double; toString uses String.valueOf, so 1.5 prints "1.5".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableDouble implements Serializable {
    public double value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
