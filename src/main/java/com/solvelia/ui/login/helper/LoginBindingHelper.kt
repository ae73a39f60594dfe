/*
 * Companion-object @JvmStatic functions, which Java code can call as static methods. They set a
 * button's enabled state and text color from validation inputs and switch a password field between
 * plain and masked display.
 */
package com.solvelia.ui.login.helper

import android.text.method.HideReturnsTransformationMethod
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.solvelia.R
import app.address.util.MaskingTransformationMethod

class LoginBindingHelper {

    companion object {
        @JvmStatic
        fun enableDeleteButton(
            button: AppCompatButton?,
            isValidEmail: Boolean?,
            isValidPassword: Boolean?
        ) {

            // If either flag is null the button keeps its previous state. Otherwise the text turns
            // red when enabled and white when disabled.
            if (isValidEmail != null && isValidPassword != null) {
                button?.isEnabled = isValidEmail && isValidPassword
                button?.setTextColor(
                    ContextCompat.getColor(
                        button.context,
                        if (button.isEnabled) R.color.tot_solvelia_red else R.color.tot_white
                    )
                )
            }
        }

        @JvmStatic
        fun enableLoginButton(
            button: AppCompatButton?,
            isValidEmail: Boolean?,
            isValidPassword: Boolean?,
            isInError: Boolean
        ) {
            if (isValidEmail != null && isValidPassword != null) {
                // Login also requires isInError to be true, so a valid email and password with
                // isInError false still leave the button disabled.
                button?.isEnabled = isValidEmail && isValidPassword && isInError
                button?.setTextColor(
                    ContextCompat.getColor(
                        button.context,
                        if (button.isEnabled) R.color.tot_solvelia_red else R.color.tot_white
                    )
                )
            }
        }

        @JvmStatic
        fun enablePasswordForgotpassewordButton(
            button: AppCompatButton?,
            isValidConfirmPassword: String?,
            isValidPassword: String?
        ) {
            // Unlike the other helpers, null inputs disable the button here, and the text color is
            // never changed. For example, "abc" and "abc" enable it, while "abc" and null disable
            // it.
            button?.isEnabled = isValidPassword != null && isValidConfirmPassword != null &&
                isValidPassword == isValidConfirmPassword
        }

        //EditText
        @JvmStatic
        fun setPasswordVisisble(
            pwdEditText: TextInputEditText,
            isPwdVisisble: Boolean
        ) {
            if (isPwdVisisble) {
                // HideReturnsTransformationMethod shows the characters as typed. The masked branch
                // installs a new MaskingTransformationMethod on each call.
                pwdEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                pwdEditText.transformationMethod = MaskingTransformationMethod()
            }
        }
    }
}
