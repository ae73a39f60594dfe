package com.zalbetia.dxa.common.extensions

import java.security.MessageDigest

/**
 * Keeps only letters and digits, including non-Latin letters. For example, "Home Screen-2" becomes
 * "HomeScreen2", and punctuation-only input gives an empty string.
 */
val String.validScreenName
    get() = with(StringBuilder()) {
        for(i in this@validScreenName.indices) {
            val char = this@validScreenName[i]
            if(char.isLetterOrDigit()) {
                append(char)
            }
        }
        this.toString()
    }

/**
 * Get Hashed value for a string.
 * @return the MD5 digest as a lowercase hex string.
 */
fun String.toMD5Hash() = MessageDigest.getInstance("MD5").digest(toByteArray())
    .joinToString(separator = "") { "%02x".format(it) }
