/*
 * Holds cipher names, transformations, the key store name and sizes for the RSA and AES helpers.
 */
package core.mobile.crypto

/**
 * @suppress
 **/
object RsaAesConstants {
    const val RSA_ALGORITHM = "RSA"
    const val AES_ALGORITHM = "AES"
    const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    const val AES_TRANSFORMATION = "AES/CBC/PKCS5Padding"
    const val ANDROID_KEY_STORE_NAME = "AndroidKeyStore"

    /**
     * Halves the decrypted bytes into key and IV.
     */
    const val DIVIDE_INTO_HALF = 2
    const val AES_KEY_IV_MIN_LENGTH = 0
    const val FIRST_INDEX = 0
    const val RSA_KEY_SIZE = 1024
}
