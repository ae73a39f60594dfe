/*
 * Wraps two EditText listener interfaces as lambdas: one receives the text after each edit, and
 * the other runs an action for a single IME action id.
 */
package com.zalbetia.dxa.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

fun EditText.afterTextChanged(afterTextChanged: (text: String, watcher: TextWatcher) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        // A null Editable becomes the string "null" through toString; the watcher itself is passed
        // so the caller can remove it.
        override fun afterTextChanged(editable: Editable?) = afterTextChanged.invoke(editable.toString(), this)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

fun EditText.onAction(action: Int, runAction: () -> Unit) {
    setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
        when (actionId) {
            // Returns true only for the matching action id, which consumes the event; other ids
            // return false so default handling continues.
            action -> {
                runAction()
                true
            }
            else -> false
        }
    }
}
