package app.ui5

import android.text.Editable
import watcher.StringTextWatcher

/**
 * The default bodies of StringTextWatcher, for implementers that call them explicitly.
 */
object TextWatcherDefaults {

    /** Hands the changed text, or "" when there is none, to the watcher's afterTextChange. */
    @JvmStatic
    fun afterTextChanged(watcher: StringTextWatcher, editable: Editable?) {
        watcher.afterTextChange(editable?.toString().orEmpty())
    }
}
