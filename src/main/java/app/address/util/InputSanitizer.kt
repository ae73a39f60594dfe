package app.address.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an insertion that holds a character outside what the kind allows: kind 1 (names) takes
 * letters and spaces, any other kind letters, digits and spaces.
 */
class InputSanitizer(private val kind: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (index in start until end) {
            val char = source[index]
            val allowed = if (kind == 1) {
                Character.isLetter(char) || Character.isSpaceChar(char)
            } else {
                Character.isLetterOrDigit(char) || Character.isSpaceChar(char)
            }
            if (!allowed) {
                return ""
            }
        }
        // null keeps the insertion as typed.
        return null
    }

    companion object {
        @JvmField
        val SPECIAL_CHARS_FILTER: InputFilter = InputSanitizer(0)
    }
}
