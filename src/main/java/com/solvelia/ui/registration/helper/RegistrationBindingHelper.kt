/*
 * Binding adapters for the registration form. The sign-up adapter enables the button only when all
 * six field flags are true, a document type is chosen and the terms are accepted, then colors its
 * text from that state. The password adapter runs again on each entry change and marks five rules
 * met or unmet through applyRuleState. The last two adapters attach a focus listener and switch
 * password masking on or off. Each one is a @JvmStatic companion method, so generated binding code
 * can call it statically.
 */
package com.solvelia.ui.registration.helper

import android.text.InputType
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.solvelia.R
import com.solvelia.widget.SolveliaPasswordValidationLayout
import com.solvelia.widget.SolveliaPasswordValidationLayout.Companion.applyRuleState
import com.solvelia.widget.SolveliaPasswordValidationLayout.Companion.applyTextColor
import com.solvelia.widget.SolveliaPasswordValidationLayout.Companion.toEditable

class RegistrationBindingHelper {

    companion object {

        /**
         * With several attributes and the default requireAll, data binding calls this adapter only
         * when a layout sets all eight attributes.
         */
        @JvmStatic
        @BindingAdapter(
            "isValidFirstName", "isValidLastName", "isValidPhoneNumber", "isValidRut",
            "isValidEmail", "isValidPwd", "isDoctypeSelected", "isAccepted"
        )
        fun enableSignupButton(
            button: AppCompatButton?,
            isValidFirstName: Boolean?,
            isValidLastName: Boolean?,
            isValidPhoneNumber: Boolean?,
            isValidRut: Boolean?,
            isValidEmail: Boolean?,
            isValidPassword: Boolean?,
            documentTypeSelected: Int,
            isTermsAccepted: Boolean
        ) {

            // A null flag, such as unset LiveData, counts as invalid, so the button stays disabled
            // until that flag becomes true.
            val isValidFirstNameValue = isValidFirstName ?: false
            val isValidLastNameValue = isValidLastName ?: false
            val isValidPhoneNumValue = isValidPhoneNumber ?: false
            val isValidRutValue = isValidRut ?: false
            val isValidEmailValue = isValidEmail ?: false
            val isValidPwdValue = isValidPassword ?: false
            // Only -1 means no document type; any other value, including 0, counts as selected.
            val isdocCheckValue = documentTypeSelected != -1

            button?.apply {
                isEnabled =
                    isValidFirstNameValue && isValidLastNameValue && isValidPhoneNumValue && isValidRutValue && isValidEmailValue && isValidPwdValue && isdocCheckValue && isTermsAccepted
            }
            // Reads the isEnabled value set just above, so the text is white when enabled and
            // black_55 when disabled.
            button?.setTextColor(
                ContextCompat.getColor(button.context, if (button.isEnabled) R.color.white else R.color.black_55)
            )
        }


        @JvmStatic
        @BindingAdapter("passwordValidationFields")
        fun onPasswordValueChanges(
            passwordValidationLayout: SolveliaPasswordValidationLayout?,
            pwdEntry: String?

        ) {
            // A null layout or a null entry leaves every icon and text as it was.
            passwordValidationLayout?.apply {
                pwdEntry?.let {
                    // An empty entry resets all five rules to the unfilled box and one fixed color
                    // value, instead of showing them as failed.
                    if (it.isEmpty()) {
                        //to default icon
                        lengthIcon?.setBackgroundResource(com.solvelia.R.drawable.ic_pwd_rules_unfilledbox)
                        upperCaseIcon?.setBackgroundResource(com.solvelia.R.drawable.ic_pwd_rules_unfilledbox)
                        lowerCaseIcon?.setBackgroundResource(com.solvelia.R.drawable.ic_pwd_rules_unfilledbox)
                        digitIcon?.setBackgroundResource(com.solvelia.R.drawable.ic_pwd_rules_unfilledbox)
                        specialIcon?.setBackgroundResource(com.solvelia.R.drawable.ic_pwd_rules_unfilledbox)
                        lengthText.applyTextColor(2131099709)
                        upperCaseText.applyTextColor(2131099709)
                        lowerCaseText.applyTextColor(2131099709)
                        digitText.applyTextColor(2131099709)
                        specialText.applyTextColor(2131099709)


                        // A non-local return out of the inline let, which ends the adapter before
                        // any rule is evaluated.
                        return
                    }

                    // the whole entry must be 8 to 128 characters, so "abcdefg" (7) fails
                    // and "abcdefgh" (8) passes.
                    val isWithinRule8To128 = "^.{8,128}$".toRegex().find(toEditable(pwdEntry).toString())
                    // find returns null when nothing matches, so a non-null result means the rule
                    // is met.
                    applyRuleState(isWithinRule8To128 != null, lengthIcon, lengthText)

                    // Only ASCII A–Z counts: "abc1" fails and "aBc" passes, while "É" alone would
                    // not satisfy it.
                    val hasUpperCase = ".*[A-Z]+.*".toRegex().find(toEditable(pwdEntry).toString())
                    applyRuleState(hasUpperCase != null, upperCaseIcon, upperCaseText)

                    val hasLowerCase = ".*[a-z]+.*".toRegex().find(toEditable(pwdEntry).toString())
                    applyRuleState(hasLowerCase != null, lowerCaseIcon, lowerCaseText)

                    // Only the ASCII digits 0–9 satisfy this rule.
                    val hasNumericChar = ".*[0-9]+.*".toRegex().find(toEditable(pwdEntry).toString())
                    applyRuleState(hasNumericChar != null, digitIcon, digitText)

                    // the rule is met when the password contains no whitespace
                    val hasSpecialChar = ".*[\\s]+.*".toRegex().find(toEditable(pwdEntry).toString())
                    // The check is inverted here: "ab cd" finds a match, so the rule is shown as
                    // unmet.
                    applyRuleState(hasSpecialChar == null, specialIcon, specialText)

                }
            }

        }

        @JvmStatic
        @BindingAdapter("onFocusChangeListener")
        fun setFocusChangeListener(
            editText: TextInputEditText,
            listener: View.OnFocusChangeListener
        ) {
            // Replaces any listener already on the field.
            editText.onFocusChangeListener = listener
        }

        @JvmStatic
        @BindingAdapter("isPwdVisible")
        fun setPasswordVisisble(
            pwdEditText: TextInputEditText, isPwdVisisble: Boolean
        ) {

            pwdEditText.apply {
                // When hidden, the password variation is added to the text class so characters are
                // masked; when visible, plain text is shown.
                inputType = if (isPwdVisisble) InputType.TYPE_CLASS_TEXT else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                // Puts the cursor after the last character rather than wherever the input-type
                // change leaves it.
                text?.let {
                    setSelection(it.length)
                }
            }
        }
    }
}
