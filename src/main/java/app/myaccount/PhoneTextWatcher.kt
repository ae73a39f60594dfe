/*
 * Checks each edited phone number against the view model's selected country and writes the result
 * and reset values into that view model's observable fields.
 */
package app.myaccount

import com.solvelia.ui.registration.RegistrationValidationHelper

import app.textwatcher.PasswordTextWatcher as NumberTextWatcher

class PhoneTextWatcher(val viewModel: PhoneValidationViewModel) : NumberTextWatcher {

    override fun afterTextChange(number: String) {
        viewModel.errorMessage.set("")
        viewModel.phoneNumber.set("")
        viewModel.isPhoneValid.set(
            RegistrationValidationHelper.isPhoneNumberValid(
                number,
                viewModel.countryName.value as String
            )
        )
        viewModel.showPhoneError.set(viewModel.isPhoneValid.get())
        // Next stays disabled after every edit, whatever the validity result.
        viewModel.isNextEnabled.set(false)
    }
}
