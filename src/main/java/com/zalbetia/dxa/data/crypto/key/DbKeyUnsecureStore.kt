/*
 * Creates a random 64-byte key once and keeps it Base64-encoded in private shared preferences. The
 * first get reads or creates it, and later calls return a text form cached in memory. remove
 * deletes both the stored copy and the cached copy, so the next get creates a new key.
 */
package com.zalbetia.dxa.data.crypto.key

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

internal class DbKeyUnsecureStore(private val context: Context) {

    companion object {
        private const val PREFERENCES_NAME = "dxa_ns_prefs"
        private const val KEY_PREFERENCE_NAME = "nsk"
    }

    /**
     * Holds the value that get returns; it is null until the first get and again after remove.
     */
    private var key: String? = null

    private val sharedPrefs by lazy { context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }

    private fun generateKey(): ByteArray {
        val byteArray = ByteArray(64)
        SecureRandom().nextBytes(byteArray)
        return byteArray
    }

    private fun encodeToString(aKey: ByteArray): String {
        return Base64.encodeToString(aKey, Base64.DEFAULT)
    }

    private fun decodeFromString(aSavedKey: String): ByteArray {
        return Base64.decode(aSavedKey, Base64.DEFAULT)
    }

    private fun hex(bytes: ByteArray): String {
        val builder = StringBuilder()
        for (b in bytes) {
            builder.append(String.format("%02x", b))
        }
        return builder.toString()
    }

    private fun saveStringToPrefs(aKeyString: String) {
        sharedPrefs.edit().putString(KEY_PREFERENCE_NAME, aKeyString).apply()
    }

    private fun getStringFromPrefs(): String {
        return sharedPrefs.getString(KEY_PREFERENCE_NAME, "")!!
    }

    fun get(): String {
        val k = key
        if (k != null) {
            return k
        }

        var byteArray: ByteArray
        val savedKey = getStringFromPrefs()
        // An empty stored value, which includes a missing one, counts as no key and triggers
        // generation.
        if (savedKey.isEmpty()) {
            byteArray = generateKey()
            val securedKey = encodeToString(byteArray)
            saveStringToPrefs(securedKey)

            // Decoding the text just saved gives the new-key path the same bytes that a later
            // launch will read back.
            byteArray = decodeFromString(securedKey)
        } else {
            byteArray = decodeFromString(savedKey)
        }
        // The returned key is the array's bracketed decimal listing, not Base64; bytes 1 and -2
        // give "[1, -2]".
        val newKey = byteArray.contentToString()
        key = newKey
        return newKey
    }

    /**
     * clears the key
     */
    fun remove() {
        sharedPrefs.edit().remove(KEY_PREFERENCE_NAME).apply()
        key = null
    }

}
