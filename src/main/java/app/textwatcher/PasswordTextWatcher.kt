package app.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher of the password and number fields that acts on the finished text only:
 * afterTextChanged hands the field's whole text (empty for none) to afterTextChange, and the
 * per-keystroke callbacks do nothing unless a watcher overrides them.
 */
interface PasswordTextWatcher : TextWatcher {

    fun afterTextChange(s: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        afterTextChange(s?.toString() ?: "")
    }
}
