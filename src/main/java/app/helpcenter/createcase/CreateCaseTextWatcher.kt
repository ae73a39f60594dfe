/*
 * Checks create-case form fields after each edit, choosing the field by the id it was built with,
 * and writes the result into the case view model's observable flags. Id 0 is first name, 1 last
 * name, 2 email, 3 phone and 4 document number. Any other id instead updates the first name label
 * with the number of characters left out of 100. The before-change and on-change callbacks do
 * nothing.
 */
package app.helpcenter.createcase

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Patterns
import com.solvelia.R
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.ui.registration.RegistrationValidationHelper

class CreateCaseTextWatcher(private val fragment: CreateCaseFragment, private val id: Int) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // an empty field is never flagged as invalid
        when (id) {
            // Both branches set true, so the first name flag ends true for any text.
            0 -> {
                val viewModel = fragment.getCaseViewModel()
                val text = editable?.toString() ?: ""
                if (text.isNotEmpty()) {
                    viewModel.firstNameValid.set(text.isNotEmpty())
                } else {
                    viewModel.firstNameValid.set(text.isEmpty())
                }
            }
            // As with first name, any text leaves lastNameValid true.
            1 -> {
                val viewModel = fragment.getCaseViewModel()
                val text = editable?.toString() ?: ""
                if (text.isNotEmpty()) {
                    viewModel.lastNameValid.set(text.isNotEmpty())
                } else {
                    viewModel.lastNameValid.set(text.isEmpty())
                }
            }
            2 -> {
                val viewModel = fragment.getCaseViewModel()
                val text = editable?.toString() ?: ""
                if (text.isNotEmpty()) {
                    // The text is matched against Android's standard email address pattern.
                    viewModel.emailValid.set(
                        Patterns.EMAIL_ADDRESS.matcher(SpannableStringBuilder(text)).matches()
                    )
                } else {
                    viewModel.emailValid.set(text.isEmpty())
                }
            }
            3 -> {
                val viewModel = fragment.getCaseViewModel()
                val text = editable?.toString() ?: ""
                if (text.isNotEmpty()) {
                    // Phone rules depend on the country name stored in the view model.
                    viewModel.phoneValid.set(
                        RegistrationValidationHelper.isPhoneNumberValid(
                            text,
                            viewModel.countryName
                        )
                    )
                } else {
                    viewModel.phoneValid.set(text.isEmpty())
                }
            }
            4 -> {
                val viewModel = fragment.getCaseViewModel()
                val text = editable?.toString() ?: ""
                if (text.isNotEmpty()) {
                    // Validity depends on the documentType currently held by the view model.
                    viewModel.documentNumberValid.set(
                        RegistrationValidationHelper.isValidDocumentNumber(
                            viewModel.documentType,
                            text
                        )
                    )
                } else {
                    viewModel.documentNumberValid.set(text.isEmpty())
                }
            }
            else -> {
                // For example, 30 characters show 70 and a null editable shows 100; more than 100
                // characters give a negative count.
                fragment.binding.firstNameLabel.text =
                    fragment.getString(R.string.hc_motive_hint, 100 - (editable?.length ?: 0))
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
