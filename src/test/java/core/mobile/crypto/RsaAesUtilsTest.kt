/*
 * Encrypts a small JSON text with AES/CBC under a known key and IV. It then checks that
 * RsaAesUtils splits a 32-byte key block into the Base64 key and IV that decrypt that text.
 */
package core.mobile.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The session's analytics data: the decrypted key block splits into AES key and IV that open the data. */
class RsaAesUtilsTest {

    /**
     * The key bytes are 1 to 16 and the IV bytes are 40 to 55, so the halves differ and a swapped
     * split is detectable.
     */
    private val key = ByteArray(16) { (it + 1).toByte() }
    private val iv = ByteArray(16) { (40 + it).toByte() }

    @Test
    fun theKeyBlockSplitsInHalvesThatDecryptTheData() {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val data = Base64.encodeToString(cipher.doFinal("{\"segment\":\"vip\"}".toByteArray()), Base64.DEFAULT)

        // key + iv is 32 bytes: the first 16 must come back as the key and the last 16 as the IV.
        val (keyText, ivText) = RsaAesUtils.divideKeyIv(key + iv)
        assertArrayEquals(key, Base64.decode(keyText, Base64.DEFAULT))
        assertArrayEquals(iv, Base64.decode(ivText, Base64.DEFAULT))
        assertEquals("{\"segment\":\"vip\"}", String(RsaAesUtils.decryptAesDataFromBase64(data, keyText, ivText)!!))
        // With the key and IV swapped, the method returns null rather than throwing.
        assertNull(RsaAesUtils.decryptAesDataFromBase64(data, ivText, keyText))
    }
}
