package app.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher of the password fields that acts on the finished text: afterTextChanged hands the
 * field's whole text (empty for none) to afterTextChange.
 */
interface PasswordTextWatcher : TextWatcher {

    fun afterTextChange(s: String)

    override fun afterTextChanged(s: Editable?) {
        afterTextChange(s?.toString() ?: "")
    }
}
