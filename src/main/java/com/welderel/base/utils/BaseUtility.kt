package com.welderel.base.utils

import android.content.Context
import android.text.TextUtils

fun convertDpToPixel(dp: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // 160 dpi is Android's baseline density, so at 480 dpi, 10 dp gives 30 px.
    return dp * (metrics.densityDpi / 160f)
}

/**
 * The receiver in dp as pixels on this context's display: the extension form of
 * convertDpToPixel(dp, context), which holds the JVM name.
 */
@JvmName("convertDpToPixelOf")
fun Float.convertDpToPixel(context: Context): Float = convertDpToPixel(this, context)

/**
 * Skips empty tokens and drops one trailing comma from each, so ["a,", "", "b"] with ", " gives
 * "a, b".
 */
fun join(delimiter: String, tokens: ArrayList<String>): String {
    var token: String
    val list: ArrayList<String> = ArrayList()
    for (i in 0 until tokens.size) {
        token = tokens[i]
        if (!token.isNullOrEmpty()) {
            if (token.endsWith(COMMA)) {
                token = token.substring(0, token.length - 1)
            }
            list.add(token)
        }
    }
    return TextUtils.join(delimiter, list)
}

/**
 * This is process-wide and starts as true again in each new process. loginLayoutVisibility reads
 * and writes this same flag.
 */
var SHOW_LOGIN_LAYOUT = true
var loginLayoutVisibility: Boolean
    get() = SHOW_LOGIN_LAYOUT
    set(isVisible) {
        SHOW_LOGIN_LAYOUT = isVisible
}
