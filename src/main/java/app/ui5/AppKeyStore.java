/*
 * Reads the comma-separated app keys kept in shared preferences and returns them as a list. The
 * preferences handle and the cipher holder sit in static fields of CartItemActions and are created
 * on first use. If AppContext.context is not yet set, no preferences are found and the result is
 * an empty list. When the holder is enabled and has a key store, the stored text is decrypted
 * first; otherwise it is used as plain text.
 */
package app.ui5;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import keystore.KeyCipherHolder;
import appstate.AppContext;

public abstract class AppKeyStore {

    public static ArrayList<String> loadAppKeys() {
        Context context;
        // Mode 0 is Context.MODE_PRIVATE.
        if (CartItemActions.sharedPreferences == null && (context = AppContext.context) != null) {
            CartItemActions.sharedPreferences = context.getSharedPreferences("UXCamPreferences", 0);
        }
        SharedPreferences preferences = CartItemActions.sharedPreferences;
        String appKeys = "";
        if (preferences != null && preferences.contains("UXCam_AppKeys")) {
            if (CartItemActions.keyHolder == null) {
                CartItemActions.keyHolder = new KeyCipherHolder(14);
            }
            KeyCipherHolder keyCipherHolder = CartItemActions.keyHolder;
            String storedValue = preferences.getString("UXCam_AppKeys", "");
            if (CartItemActions.sharedPreferences == null && AppContext.context != null) {
                CartItemActions.sharedPreferences = AppContext.context.getSharedPreferences("UXCamPreferences", 0);
            }
            String ivString = CartItemActions.sharedPreferences.getString("UXCam_AppKeys_iv", "");
            // Flag 2 is Base64.NO_WRAP. A missing or empty IV entry becomes a zero-length array,
            // not null.
            byte[] iv = (ivString == null || ivString.isEmpty()) ? new byte[0] : Base64.decode(ivString, 2);
            KeyStore keyStore = (KeyStore) keyCipherHolder.keyStore;
            if (keyCipherHolder.enabled && keyStore != null) {
                // Stored keys are AES-GCM encrypted with a key kept in the Android key store.
                try {
                    keyCipherHolder.cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // 128 is the GCM tag length in bits, and init mode 2 is Cipher.DECRYPT_MODE.
                    // An exception from any step is swallowed and leaves the result empty; a
                    // missing key entry is one case, since the null entry's getSecretKey throws.
                    GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                    ((Cipher) keyCipherHolder.cipher).init(2, ((KeyStore.SecretKeyEntry) keyStore.getEntry("fldsjfodasjifudslfjdsaofshaufihadsf", null)).getSecretKey(), spec);
                    appKeys = new String(((Cipher) keyCipherHolder.cipher).doFinal(Base64.decode(storedValue, 2)), "UTF-8");
                } catch (Exception unused) {
                }
            } else {
                appKeys = storedValue;
            }
        }
        // split drops trailing empty strings, so "a,b," gives [a, b], while "a,,b" keeps the empty
        // middle entry.
        return (appKeys == null || appKeys.isEmpty()) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(appKeys.split(",")));
    }

    /**
     * Both key getters return null here; neither is final, so subclasses can override them.
     */
    public String getPrimaryKey() {
        return null;
    }

    public String getSecondaryKey() {
        return null;
    }
}
