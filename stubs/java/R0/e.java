// Stand-in for the ads SDK's hashing helper (obfuscated R0.e): hex digest of a text.
package R0;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class e {
    private e() {
    }

    /** Lower-case hex digest of the UTF-8 text with the named algorithm; null if it cannot be made. */
    public static String a(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception ex) {
            return null;
        }
    }
}
