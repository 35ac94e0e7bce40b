package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the key-value store's binary form: varint lengths and UTF-8 strings, from position on.
 */
public final class ProtoReader {
    public final byte[] bytes;
    public int position;

    public ProtoReader(byte[] bytes, int position) {
        this.bytes = bytes;
        this.position = position;
    }

    /**
     * An unsigned varint of up to five bytes, seven bits a byte, low bits first.
     */
    public int readLength() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = bytes[position++];
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    /**
     * Reads length bytes as UTF-8; a length of zero or less gives "" and reads nothing.
     */
    public String readString(int length) {
        if (length <= 0) {
            return "";
        }
        String value = new String(bytes, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }
}
