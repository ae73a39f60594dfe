/*
 * Passes every value through unchanged and ignores the key. Values are written as plain text with
 * no Base64 step, so this class's output can be read only by this class and not by the default
 * Encryptor methods.
 */
package com.zalbetia.dxa.data.crypto.encryptor

import java.util.Date

internal class EncryptorEmptyImpl: Encryptor {
    override fun encrypt(data: ByteArray, key: String): ByteArray = data

    override fun decrypt(data: ByteArray, key: String): ByteArray = data

    override fun encryptString(data: String, key: String): String = data

    /**
     * The interface's comma rule still applies: joining ["a,b"] gives a,b, which decrypts to ["a",
     * "b"].
     */
    override fun encryptStringList(data: List<String>, key: String): String =
        data.joinToString(",")

    override fun encryptInteger(data: Int, key: String): String =
        data.toString()

    override fun encryptLong(data: Long, key: String): String = data.toString()

    override fun encryptDate(data: Date, key: String): String = data.time.toString()

    override fun encryptBoolean(data: Boolean, key: String): String =
        if (data) "1" else "0"

    override fun decryptString(data: String, key: String): String = data

    override fun decryptStringList(data: String, key: String): List<String> =
        data.split(",")

    override fun decryptInteger(data: String, key: String): Int =  data.toInt()

    override fun decryptLong(data: String, key: String): Long = data.toLong()

    override fun decryptDate(data: String, key: String): Date = Date(data.toLong())

    /**
     * Only integer text is accepted; "true" would throw.
     */
    override fun decryptBoolean(data: String, key: String): Boolean =
        data.toInt() != 0
}
