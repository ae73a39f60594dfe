package watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that the form view models implement through one callback: the field's text once
 * it has changed. The bindings attach it to their input fields as a plain TextWatcher.
 */
interface StringTextWatcher : TextWatcher {

    fun afterTextChange(text: String)

    override fun afterTextChanged(s: Editable?) {
        afterTextChange(s?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
