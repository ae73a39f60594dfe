/*
 * Checks the phone field after each text change and switches the form between its valid look and
 * the error state drawn by CardFormErrorHelper.
 */
package app.checkout.support

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.FormFieldBinding2
import com.solvelia.checkoutv2.presentation.validatePhoneNumber
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.textwatcher.PasswordTextWatcher

class PhoneNumberWatcher(
    private val prefrenceHelper: IPrefrenceHelper, private val binding: FormFieldBinding2) :
    PasswordTextWatcher {
    override fun afterTextChange(s: String) {
        val isValid =
            validatePhoneNumber(prefrenceHelper, binding.inputField)
        // A valid number hides the leading icon, enables submit and resets the background and
        // error text color; any invalid input gives the whole binding to the error helper.
        if (isValid) {
            binding.leadingIcon.visibility = View.GONE
            binding.submitButton.isEnabled = true
            binding.container.setBackgroundResource(2131231218)
            binding.errorView.setTextColor(ContextCompat.getColor(binding.errorView.context, 2131099839))
        } else CardFormErrorHelper.showErrorState(binding)
    }
}
