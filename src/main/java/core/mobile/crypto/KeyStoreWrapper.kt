package core.mobile.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

/**
 * Keeps RSA key pairs in the Android key store under an alias. The private key never leaves the
 * key store; the public key can be read and sent to the server, which encrypts data for this
 * device with it.
 */
class KeyStoreWrapper(private val context: Context) {

    private val keyStore: KeyStore = KeyStore.getInstance(RsaAesConstants.ANDROID_KEY_STORE_NAME).apply { load(null) }

    /**
     * Creates a new key pair under [alias] (replacing any pair stored there) for RSA decryption
     * with PKCS#1 padding.
     */
    fun createAndroidKeyStoreAsymmetricKey(alias: String): KeyPair {
        val generator = KeyPairGenerator.getInstance(RsaAesConstants.RSA_ALGORITHM, RsaAesConstants.ANDROID_KEY_STORE_NAME)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(RsaAesConstants.RSA_KEY_SIZE)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        )
        return generator.generateKeyPair()
    }

    /** The key pair stored under [alias], or null when there is none. */
    fun getAndroidKeyStoreAsymmetricKeyPair(alias: String): KeyPair? {
        val privateKey = keyStore.getKey(alias, null) as PrivateKey?
        val publicKey = keyStore.getCertificate(alias)?.publicKey
        return if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
    }

    /** Deletes the key pair stored under [alias]. */
    fun removeAndroidKeyStoreKey(alias: String) {
        keyStore.deleteEntry(alias)
    }
}
