/*
 * Shared helpers: a global mutable flag with a property that reads and writes it, a dp-to-pixel
 * conversion, and a string joiner that drops empty tokens.
 */
package com.belnefen

import android.content.Context
import android.text.TextUtils

import java.util.ArrayList

var SHOW_LOGIN_LAYOUT: Boolean = true

var loginLayoutVisibility: Boolean
    get() = SHOW_LOGIN_LAYOUT
    set(value) {
        SHOW_LOGIN_LAYOUT = value
    }


private const val DEFAULT_DENSITY = 160.0f

internal fun convertDpToPixel(dp: Float, context: Context): Float {

    val displayMetrics = context.resources.displayMetrics
    // At 320 dpi the scale is 2, so 8 dp gives 16 px.
    val scale = displayMetrics.densityDpi.toFloat() / DEFAULT_DENSITY
    return dp * scale
}

internal fun join(delimiter: String, tokens:ArrayList<String>): String {

    val newTokenList =  ArrayList<String>()
    for (token in tokens) {
        if (!token.isNullOrEmpty()) {
            // Only one trailing comma is removed, so joining "a,", "" and "b" with ", " gives "a,
            // b".
            if (token.endsWith(",")) {
                newTokenList.add(token.substring(0, token.length - 1))
            } else {
                newTokenList.add(token)
            }
        }
    }
    return TextUtils.join(delimiter, newTokenList)
}
