/*
 * Text watcher for one form field. On each change it sets the matching validity flag on the
 * EditPersonalDataViewModel, chosen by kind, and then re-runs the whole form validation so the
 * overall state stays current.
 */
package app.personaldata.ui

import android.text.Editable
import android.util.Patterns
import app.ui5.TextWatcherDefaults
import watcher.StringTextWatcher

class FieldTextWatcher(
        val owner: EditPersonalDataViewModel,
        val kind: Int) : StringTextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        TextWatcherDefaults.afterTextChanged(this, editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChange(s: String) {
        // kind 0 is date of birth, 1 is document number, 2 is email, 3 is last name, and any other
        // value is first name. Unlike the other checks, the date check only needs a length above
        // zero, so " " passes.
        when (kind) {
            1 -> owner.isDocumentNumberValid.set(Editable.Factory.getInstance().newEditable(s).let { first -> !first.toString().isBlank() })
            2 -> owner.isEmailValid.set(Patterns.EMAIL_ADDRESS.matcher(Editable.Factory.getInstance().newEditable(s)).matches())
            3 -> owner.isLastNameValid.set(s.isBlank().not())
            0 -> owner.isDateOfBirthValid.set(s.count() > 0)
            else -> owner.isFirstNameValid.set(Editable.Factory.getInstance().newEditable(s).let { first -> !first.toString().isBlank() })
        }
        owner.validateForm()
    }
}
