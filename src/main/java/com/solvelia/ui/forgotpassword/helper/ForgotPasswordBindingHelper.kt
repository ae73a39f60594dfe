/*
 * Data-binding adapters that set a recovery button's enabled state from layout attributes. They
 * tint its text white when it is enabled and white90 when it is disabled.
 */
package com.solvelia.ui.forgotpassword.helper

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import com.solvelia.R
import kotlin.jvm.JvmStatic

class ForgotPasswordBindingHelper{

  companion object{
     @BindingAdapter(value = ["isvalidPasswordRecoveryEmail","isInError"])
     @JvmStatic fun enablePasswordRecoveryButton(
         button: AppCompatButton?,
         isValidPasswordRecoveryEmail: Boolean,
         isInError: Boolean
     ) {
         // The button is enabled only when both flags are true. For example, a valid email with
         // isInError false leaves the button disabled with white90 text.
         button?.isEnabled =isValidPasswordRecoveryEmail && isInError
         // The colour is read from isEnabled after the assignment above, so it always matches the
         // state just set.
         button?.setTextColor(
             ContextCompat.getColor(
                 button!!.context,
                 if (button.isEnabled) R.color.white else R.color.white90
             )
         )
     }

     @BindingAdapter(value = ["isphoneNumberValid"])
     @JvmStatic fun enablephoneValidationButton(
         button: AppCompatButton?,
         isPhoneNumberValid: Boolean
     ) {
         button?.isEnabled =isPhoneNumberValid
         button?.setTextColor(
             ContextCompat.getColor(
                 button!!.context,
                 if (button.isEnabled) R.color.white else R.color.white90
             )
         )
     }
 }

}
