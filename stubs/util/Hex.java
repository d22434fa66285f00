package util;

/** Stand-in for the private hex tables of Glide's Util: the SHA-256 output buffer and the digits. */
public final class Hex {
    public static final char[] hexBuffer = new char[64];
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    private Hex() {
    }
}
