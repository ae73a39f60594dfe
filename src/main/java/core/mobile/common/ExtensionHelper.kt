/*
 * Extension helpers that swap null for a default value, convert letter case, check hex colour
 * strings and RSA-encrypt a string with a Base64 public key.
 */
package core.mobile.common

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import javax.crypto.Cipher

fun String.convertToPascalCase(): String {
    val pascalCaseRegex = "^[A-Z][a-z]*([A-Z][a-z]*)*$"
    // A match on the PascalCase pattern is returned unchanged unless it is all capitals: "ABC"
    // matches the pattern but goes on to become "Abc".
    if (this.matches(Regex(pascalCaseRegex)) && !all { it.isUpperCase() }) {
        return this
    }

    // Lowercases, splits on runs of non-letters and capitalises each piece, e.g. "hello_world 2x"
    // becomes "HelloWorldX".
    return this
        .lowercase()
        .split(Regex("[^A-Za-z]+"))
        .joinToString(separator = "") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}



fun String?.capitalizeWords(): String =
    this.orEmpty().split(" ").joinToString(" ") {
        it.lowerCase().toCapitalize()
    }

/**
 * Decodes the key as a Base64 X.509 RSA public key and encrypts the string's bytes with PKCS#1
 * padding. The result is Base64 text, and Base64.DEFAULT adds line breaks to it. Any exception is
 * printed and an empty string is returned.
 */
fun String.encryptwithKey(key: String): String {
    try {
        val byteArrayPublicKey = android.util.Base64.decode(key, android.util.Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(byteArrayPublicKey)
        val keyFactory: KeyFactory? = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey? = keyFactory?.generatePublic(keySpec)
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encryptedPassword =
            Base64.encodeToString(cipher.doFinal(this.toString().toByteArray()), Base64.DEFAULT)
        return encryptedPassword
    }catch (exception: Exception){
        exception.printStackTrace()
        return ""
    }

}

fun Boolean?.getBoolean() = this ?: false


fun String?.getDouble(): Double {
    this?.let {
        it.toDoubleOrNull()?.let {
            return@getDouble it
        }
    }
    return 0.0
}

fun Int?.getInt(): Int {
    return this ?: 0
}


fun <T> List<T>?.getList() : List<T> {

    return this?: emptyList()
}
/**
 * Falls back to defaultValue when the list is null, when the index is out of range, or when the
 * element at that index is null.
 */
fun <T> List<T>?.getValueAt(index: Int, defaultValue: T): T {
    return this?.getList()?.getOrNull(index) ?: defaultValue
}

fun String.isValidHexCode(): Boolean {
    if (this.isEmpty()) {
        return false
    }
    if (this[0] != '#') {
        return false
    }
    // Only the "#RGB" and "#RRGGBB" forms pass, e.g. "#fff" or "#1A2B3C". "#1234" fails on length.
    if (this.length != 4 && this.length != 7) {
        return false
    }
    for (i in 1 until this.length) {
        if (this[i] !in '0'..'9' && this[i] !in 'a'..'f' && this[i] !in 'A'..'F') {
            return false
        }
    }
    return true
}

/**
 * Uses the device's default locale, so the result can differ between locales, as with the Turkish
 * dotted and dotless i.
 */
fun String?.lowerCase(): String
    = this.getValue().lowercase(Locale.getDefault())

fun Int?.orEmpty(): Int = this ?: 0

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun String?.toCapitalize(): String{
   return this.orEmpty().lowercase(Locale.getDefault()).replaceFirstChar {
       if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
   }
}

fun Int?.toStringOrEmpty() = this?.toString() ?: ""

fun Double?.orEmpty(): Double = this ?: 0.0

fun Long?.toStringOrEmpty() = this?.toString() ?: ""

/**
 * Unlike the other orEmpty overloads, a null Long becomes -1, not zero.
 */
fun Long?.orEmpty(): Long = this ?: -1L

/**
 * T has no nullable bound, so this works on any receiver, nullable or not.
 */
fun <T> T.isNull()= this == null


fun <T> T?.getObject(defaultObject: T) = this ?: defaultObject

fun String?.getValue(default: String = ""): String
    = this ?: default
