// Stand-in for the byte string formatter that the ad SDK class l11 uses for its toString.
package app.notification;

/** Text forms of byte strings. */
public final class ByteStrings {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ByteStrings() {
    }

    /** The bytes as lowercase hex, two digits per byte, in order; an empty array gives "". */
    public static String toText(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            out[2 * i] = HEX[b >>> 4];
            out[2 * i + 1] = HEX[b & 0x0f];
        }
        return new String(out);
    }
}
