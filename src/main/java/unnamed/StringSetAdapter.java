/*
 * Decodes a set of strings packed one after another as length-prefixed entries inside a byte
 * range. This is the StringSet serializer for KeyValueStore.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class StringSetAdapter implements KeyValueStore.Serializer<Set<String>> {
    public static final StringSetAdapter INSTANCE = new StringSetAdapter();

    @Override
    public String getTypeName() {
        return "StringSet";
    }

    @Override
    public Set<String> decode(byte[] bytes, int offset, int length) {
        // LinkedHashSet keeps first-seen order, and duplicate entries collapse into one.
        HashSet<String> set = new LinkedHashSet<>();
        // A zero or negative length yields an empty set without touching the bytes.
        if (length > 0) {
            ProtoReader reader = new ProtoReader(bytes, offset);
            int endOffset = offset + length;
            while (reader.position < endOffset) {
                set.add(reader.readString(reader.readLength()));
            }
            // The last entry must end exactly at the range end. For example, offset 4 and length
            // 10 give endOffset 14, and a final string ending at 15 is rejected.
            if (reader.position != endOffset) {
                throw new IllegalArgumentException("Invalid String set");
            }
        }
        return set;
    }
}
