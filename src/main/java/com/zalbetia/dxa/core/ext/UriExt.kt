/*
 * Reads every byte behind a content Uri; a missing resolver, a null stream or a
 * FileNotFoundException gives an empty array.
 */
package com.zalbetia.dxa.core.ext

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

fun Uri.toByteArray(context: Context): ByteArray {
    return try {
        context.contentResolver?.openInputStream(this)?.buffered()?.use { it.readBytes() } ?: byteArrayOf()
    } catch (e: FileNotFoundException) {
        byteArrayOf()
    }
}
