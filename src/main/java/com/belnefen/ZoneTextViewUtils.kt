/*
 * Text helpers for display strings: first-letter capitalization and bold spans, either over a
 * whole string or over the suffix after a plain prefix.
 */
package com.belnefen

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import java.util.Locale

internal object ZoneTextViewUtils {

    fun capitalizeString(str: String): String {
        var str = str
        // An empty string makes substring throw; the catch then returns the input unchanged.
        // Example: "hELLO" becomes "Hello".
        try {
            val mFirstCharacter = str.substring(0, 1).uppercase(Locale.getDefault())
            val mRemainingCharacter = str.substring(1).lowercase(Locale.getDefault())
            str = mFirstCharacter + mRemainingCharacter
        } catch (ignored: Exception) {
        }

        return str
    }

    fun getBoldString(prefix: String, suffix: String): CharSequence {
        val spannable = SpannableStringBuilder(prefix)
        val addressStr = SpannableStringBuilder(suffix)
        // Only the suffix is bolded; TextUtils.concat keeps both builders' spans, so "Street: "
        // stays plain before a bold address.
        addressStr.setSpan(StyleSpan(Typeface.BOLD), 0, suffix.length, 0)
        return TextUtils.concat(spannable, addressStr)
    }

    fun getBoldText(text: String): CharSequence {
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
        return spannable
    }
}
