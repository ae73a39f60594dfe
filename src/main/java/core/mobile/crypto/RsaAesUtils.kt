package core.mobile.crypto

import android.content.Context
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.PrivateKey
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * @suppress
 **/
object RsaAesUtils {
    private lateinit var keyStoreWrapper: KeyStoreWrapper
    private const val ENCRYPTION_KEYSTORE_ALIAS = "ENCRYPTION_KEYSTORE_ALIAS"

    /**
     * Generate RSA KeyPair
     * @param context - Context for the key store wrapper
     **/
    fun rsaKeyPairGenerator(context: Context) {
        keyStoreWrapper = KeyStoreWrapper(context)
        keyStoreWrapper.createAndroidKeyStoreAsymmetricKey(ENCRYPTION_KEYSTORE_ALIAS)
        // create RSAKeyGenerator
        with(KeyPairGenerator.getInstance(RsaAesConstants.RSA_ALGORITHM)) {
            initialize(RsaAesConstants.RSA_KEY_SIZE)
        }
    }

    /**
     * Decrypt Data(ENCODED_AES_KEY_IV) With Decode Base64
     * @param data - ENCODED_AES_KEY_IV
     * @return Decrypted Data(ENCODED_AES_KEY_IV)
     **/
    fun decryptToBytes(data: String): ByteArray {
        return decryptToBytes(
            decodeBase64(data),
            keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(ENCRYPTION_KEYSTORE_ALIAS)?.private
        )
    }

    /**
     * Decrypt Data(ENCODED_AES_KEY_IV) With RSA Private Key
     * @param data - ENCODED_AES_KEY_IV
     * @param privateKey - RSA Private Key Stored In AndroidKeyStore
     * @return Decrypted Data(ENCODED_AES_KEY_IV)
     **/
    private fun decryptToBytes(data: ByteArray, privateKey: PrivateKey?): ByteArray {
        val cipher = Cipher.getInstance(RsaAesConstants.RSA_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return cipher.doFinal(data)
    }

    /**
     * Decode Encrypted & Encoded ENCODED_AES_KEY_IV.
     * @param base64String - Encoded ENCODED_AES_KEY_IV
     * @return Decoded ENCODED_AES_KEY_IV
     **/
    private fun decodeBase64(base64String: String): ByteArray {
        return Base64.decode(base64String.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Divide Decoded ENCODED_AES_KEY_IV into AES Key and IV
     * @param encodedAesKeyIvBytes - Decoded ENCODED_AES_KEY_IV
     * @return AES Key and IV
     **/
    @Suppress("MagicNumber")
    fun divideKeyIv(encodedAesKeyIvBytes: ByteArray): kotlin.Pair<String, String> {
        val divideIdx: Int = encodedAesKeyIvBytes.size / RsaAesConstants.DIVIDE_INTO_HALF
        val encodeStringKey = Base64.encodeToString(
            encodedAesKeyIvBytes,
            RsaAesConstants.AES_KEY_IV_MIN_LENGTH,
            divideIdx,
            RsaAesConstants.AES_KEY_IV_MIN_LENGTH
        )
        val encodeStringIv: String = Base64.encodeToString(
            encodedAesKeyIvBytes,
            divideIdx,
            divideIdx,
            RsaAesConstants.AES_KEY_IV_MIN_LENGTH
        )

        return Pair(encodeStringKey, encodeStringIv)
    }

    /**
     * Delete RSA Keys In AndroidKeyStore
     **/
    fun removeAndroidKeyStoreKey() {
        if (::keyStoreWrapper.isInitialized) {
            keyStoreWrapper.removeAndroidKeyStoreKey(ENCRYPTION_KEYSTORE_ALIAS)
        }
    }

    /**
     * Get RSA Public Key Stored In AndroidKeyStore
     **/
    fun getPublicKey(): String? {
        val publicKey = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(
            ENCRYPTION_KEYSTORE_ALIAS
        )?.public
        return publicKey?.encoded?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
    }

    /**
     * Decrypt Base64 Encoded AES Data With Base64 Encoded Key And IV
     **/
    fun decryptAesDataFromBase64(
        encryptedBase64EncodedStr: String,
        key: String,
        iv: String
    ): ByteArray? {
        return try {
            val keyBytes = Base64.decode(key, Base64.DEFAULT)
            val symKey = SecretKeySpec(keyBytes, RsaAesConstants.AES_ALGORITHM)
            val initializationVectorBytes = Base64.decode(iv, Base64.DEFAULT)
            val ivSpec = IvParameterSpec(initializationVectorBytes)
            val cipher = Cipher.getInstance(RsaAesConstants.AES_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, symKey, ivSpec)
            cipher.doFinal(Base64.decode(encryptedBase64EncodedStr, Base64.DEFAULT))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
