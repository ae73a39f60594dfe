package lib.visanet.com.pe.visanetlib.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a request payload with one of the security keys: AES in CBC mode with PKCS#5 padding,
 * key and initialisation vector given in Base64, result returned in Base64.
 */
public final class VisaNetEncryp {

    private VisaNetEncryp() {
    }

    /** The encrypted payload, or null when the key, vector or cipher cannot be used. */
    public static String encrypt(Context context, String baseKey, String iv, String payload) {
        try {
            byte[] key = Base64.decode(baseKey, Base64.NO_WRAP);
            byte[] vector = Base64.decode(iv, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(vector));
            byte[] encrypted = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            VisaNetLog.logError("Payload encryption failed: " + e.getMessage());
            return null;
        }
    }
}
