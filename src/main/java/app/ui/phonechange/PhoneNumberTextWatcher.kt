/*
 * PhoneNumberTextWatcher keeps the form flags in step with the phone field. Only afterTextChange
 * does work: it clears the error, checks the number against the view model's country and copies
 * the result to canSubmit. The before and on-change callbacks are empty.
 */
package app.ui.phonechange

import android.text.Editable
import app.ui5.TextWatcherDefaults
import com.solvelia.ui.registration.RegistrationValidationHelper
import watcher.StringTextWatcher

class PhoneNumberTextWatcher(val viewModel: PhoneChangeViewModel) : StringTextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        TextWatcherDefaults.afterTextChanged(this, editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChange(number: String) {
        // Clearing first hides a server error as soon as the user edits.
        viewModel.errorMessage.set("")
        viewModel.isPhoneValid.set(
            RegistrationValidationHelper.isPhoneNumberValid(number, viewModel.countryName.value)
        )
        viewModel.canSubmit.set(viewModel.isPhoneValid.get())
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
