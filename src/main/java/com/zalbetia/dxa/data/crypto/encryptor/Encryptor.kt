/*
 * Turns strings, string lists, numbers, dates and booleans into UTF-8 text, passes the bytes
 * through the implementer's encrypt, and stores the result as Base64 without padding. Each decrypt
 * method undoes those steps in reverse order. Implementers supply only the byte-level encrypt and
 * decrypt pair, and the two must be inverses under the same key.
 */
package com.zalbetia.dxa.data.crypto.encryptor

import android.util.Base64
import java.util.Date

interface Encryptor {

    fun encryptString(data: String, key: String): String =
        encrypt(data.toByteArray(Charsets.UTF_8), key).toBase64String()

    /**
     * Elements are joined with commas, so an element that contains a comma comes back as several
     * elements. An empty list comes back as a list holding one empty string.
     */
    fun encryptStringList(data: List<String>, key: String): String =
        encrypt(data.joinToString(",").toByteArray(Charsets.UTF_8), key).toBase64String()

    fun encryptInteger(data: Int, key: String): String =
        encrypt(data.toString().toByteArray(Charsets.UTF_8), key).toBase64String()

    fun encryptLong(data: Long, key: String): String =
        encrypt(data.toString().toByteArray(Charsets.UTF_8), key).toBase64String()

    /**
     * Dates are stored as epoch milliseconds; for example, Date(1000) becomes the text 1000 before
     * encryption.
     */
    fun encryptDate(data: Date, key: String): String = encryptLong(data.time, key)

    // booleans are stored as "1" / "0"
    fun encryptBoolean(data: Boolean, key: String): String =
        encrypt((if (data) 1 else 0).toString().toByteArray(Charsets.UTF_8), key).toBase64String()

    fun decryptStringList(data: String, key: String): List<String> =
        String(decrypt(data.base64ToByteArray(), key), Charsets.UTF_8).split(",")

    fun decryptString(data: String, key: String): String =
        String(decrypt(data.base64ToByteArray(), key), Charsets.UTF_8)

    fun decryptInteger(data: String, key: String): Int =
        String(decrypt(data.base64ToByteArray(), key), Charsets.UTF_8).toInt()

    fun decryptLong(data: String, key: String): Long =
        String(decrypt(data.base64ToByteArray(), key), Charsets.UTF_8).toLong()

    fun decryptDate(data: String, key: String): Date = Date(decryptLong(data, key))

    /**
     * Any nonzero number reads as true, and text that is not an integer throws
     * NumberFormatException.
     */
    fun decryptBoolean(data: String, key: String): Boolean =
        String(decrypt(data.base64ToByteArray(), key), Charsets.UTF_8).toInt() != 0

    fun encrypt(data: ByteArray, key: String): ByteArray
    fun decrypt(data: ByteArray, key: String): ByteArray

    private fun String.base64ToByteArray(): ByteArray =
        Base64.decode(this, Base64.NO_PADDING)

    private fun ByteArray.toBase64String(): String =
        Base64.encodeToString(this, Base64.NO_PADDING)

}
