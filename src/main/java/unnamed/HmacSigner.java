/*
 * Computes an HMAC-MD5 of a string and returns it as lowercase hex, and supplies fixed key strings
 * for callers to pass in as the key. RecordLogService.buildSignedQuery uses getSecretKey with
 * hmacMd5Hex to sign the query it builds.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    public static String getSecretKey() {
        return "YOUR_HMAC_KEY";
    }

    public static String getSecondaryKey() {
        return "YOUR_SECONDARY_KEY";
    }

    /**
     * Encodes the key as UTF-8 and the data as ASCII, so characters outside ASCII are replaced
     * before signing. It logs and returns null when the encoding, key or algorithm is rejected; a
     * null data or key is not caught and throws.
     */
    public static String hmacMd5Hex(String data, String key) {
        String result = null;
        try {
            byte[] keyBytes = key.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes,
                    "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(secretKey);
            byte[] hmacBytes =
                    mac.doFinal(data.getBytes("ASCII"));

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hmacBytes.length; i++) {
                // The & 255 turns a negative byte such as -1 into 255, so it prints as "ff" rather
                // than "ffffffff".
                String hex = Integer.toHexString(hmacBytes[i] & 255);
                // Integer.toHexString drops the leading zero, so byte 0x0a gives "a" and is padded
                // to "0a"; every byte takes two characters, and the 16-byte MD5 result becomes 32.
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            result = hexString.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException ex) {
            SdkManager.getInstance().getLogger().debug("SolarEngineSDK.SeSecurityUtils",
                    "get hmac failed");
        }
        return result;
    }
}
