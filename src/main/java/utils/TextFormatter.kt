package utils

import java.util.Locale

/**
 * Text helpers shared by views that restyle their label (FACustomButton's CAPITALIZE style).
 */
object TextFormatter {

    /**
     * Upper-cases the first character of [text] in the default locale and keeps the rest as given,
     * so "hello world" becomes "Hello world". An empty text comes back empty.
     */
    @JvmStatic
    fun capitalize(text: String): String {
        if (text.isEmpty()) return text
        return text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
    }
}
