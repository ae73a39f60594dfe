/*
 * Checks a phone number typed into a checkout field and exposes the result through data-binding
 * observables and a LiveData flag. onTelephoneChanged picks a rule set from the profile's country
 * code: Chile also needs a leading '9', Colombia also needs digits only, and other countries get a
 * plain length check. Each path sets isInValidTelephone, sets the bottom-line colour and error
 * text through updateErrorMessage, and posts the valid flag. onFocusChanged only reads the invalid
 * flag left by the last text change.
 */
package com.welderel.checkout.base.views

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.common.isNull
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver as ThemeFactory

class TelephoneEditTextViewModel(
    val coreUserProfileHelper: CoreUserProfileHelper,
    val checkoutUtility: CheckoutUtility,
    val faThemeFactory: ThemeFactory
) :
        ViewModel() {
    /**
     * Starts false, so losing focus before any typing keeps the grey line.
     */
    val isInValidTelephone = ObservableBoolean(false)
    val isMalformedPhoneNumber = ObservableBoolean(true)
    val telephoneNumber = ObservableField<String?>()
    val editTextBottomLineBg = ObservableInt(R.color.medium_grey)
    val errorMessage = ObservableField<String?>()
    /**
     * Written with postValue, so observers receive it later on the main thread. It starts false
     * until the first non-null text arrives.
     */
    val isValidTelephoneData = MutableLiveData(false)

    fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Gaining focus leaves the current colour unchanged.
        if (!hasFocus) {
            if (isInValidTelephone.get()) {
                editTextBottomLineBg.set(R.color.error_security_passsowrd_red)
            } else {
                editTextBottomLineBg.set(R.color.medium_grey)
            }
        }
    }

    fun onTelephoneChanged(text: CharSequence?) {
        // Null text returns early and changes no state. So the later branches see non-null text,
        // even though they still use safe calls.
        if (text.isNull()) return
        when (coreUserProfileHelper.countryCode()) {
            "CL" -> {
                chilePhoneNumberValidation(text)
            }

            "CO" -> {
                colombiaPhoneNumberValidation(text)
            }

            else -> {
                val phoneMinDigits =
                        PaymentUtil.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())
                // The country minimum is treated as an exact count. With a minimum of 9, input of
                // 8 or 10 characters is invalid. This path does not check that the characters are
                // digits.
                val isInValidMobileNumber = text?.isEmpty().orFalse() ||
                        text?.length != phoneMinDigits
                isInValidTelephone.set(isInValidMobileNumber)

                val length: Int? = text?.length
                // Zero is checked before the minimum-length branch, so empty input always gets the
                // enter-a-number message.
                when (length) {
                    0 -> {
                        updateErrorMessage(
                            R.color.error_security_passsowrd_red,
                            checkoutUtility.getString(R.string.enter_a_phone_number)
                        )
                    }

                    PaymentUtil.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode()) -> {
                        // A matching length takes the theme's border colour and clears the
                        // message.
                        updateErrorMessage(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getBorderColor(), "")
                    }

                    else -> {
                        updateErrorMessage(
                            R.color.error_security_passsowrd_red,
                            checkoutUtility.getString(R.string.please_enter_a_valid_phone_number)
                        )
                    }
                }
                val isValidMobileNumber =
                    text?.isNotEmpty().orFalse() && text?.length == phoneMinDigits
                // Mirrors the inverse of isInValidMobileNumber computed above.
                isValidTelephoneData.postValue(isValidMobileNumber)
            }
        }
    }

    // Chilean mobile numbers must start with '9'
    private fun chilePhoneNumberValidation(textPhoneNumber: CharSequence?) {
        val phoneMinDigits =
            PaymentUtil.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())
        val isInValidMobileNumber = textPhoneNumber?.isEmpty().orFalse() ||
                textPhoneNumber?.length != phoneMinDigits

        // Also true for empty input, because firstOrNull then yields null, which is not '9'.
        val patternCheckNumberStartsNotWithNine =
            textPhoneNumber?.takeIf { it.isNotEmpty() }?.firstOrNull() != '9'
        isInValidTelephone.set(isInValidMobileNumber || patternCheckNumberStartsNotWithNine)

        // Branch order decides which message shows. With a 9-digit minimum, "812345678" gets the
        // cell-phone message rather than the length message, because the leading digit is checked
        // first.
        when {
            textPhoneNumber?.isEmpty() == true -> {
                updateErrorMessage(
                    R.color.error_security_passsowrd_red,
                    checkoutUtility.getString(R.string.enter_a_phone_number)
                )
            }

            // Empty text was caught by the previous branch, so first() here always has a character
            // to read.
            textPhoneNumber == null || textPhoneNumber.first() != '9' -> {
                updateErrorMessage(
                    R.color.error_security_passsowrd_red,
                    checkoutUtility.getString(R.string.enter_valid_cell_phone_number)
                )
            }

            textPhoneNumber.length != phoneMinDigits -> {
                updateErrorMessage(
                    R.color.error_security_passsowrd_red,
                    checkoutUtility.getString(R.string.please_enter_a_valid_phone_number)
                )
            }

            else -> {
                updateErrorMessage(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getBorderColor(), "")
            }
        }
        // Valid only when the text is non-empty, has the exact length and starts with '9'.
        val isValidMobileNumber =
            (textPhoneNumber?.isNotEmpty().orFalse() && textPhoneNumber?.length == phoneMinDigits &&
                    textPhoneNumber?.takeIf { it.isNotEmpty() }?.firstOrNull() == '9')
        isValidTelephoneData.postValue(isValidMobileNumber)
    }

    private fun colombiaPhoneNumberValidation(textPhoneNumber: CharSequence?) {
        val phoneMinDigits =
            PaymentUtil.getMinPhoneDigitsByCountry(coreUserProfileHelper.countryCode())
        val isInValidMobileNumber = textPhoneNumber?.isEmpty().orFalse() ||
                textPhoneNumber?.length != phoneMinDigits

        // Matches only strings made wholly of digits, including the empty string. Spaces, dashes
        // or letters anywhere make it fail.
        val patternCheckSpace = "^(?! )\\d*(?<! )$"
        val isSpace = !(textPhoneNumber.toString().matches(patternCheckSpace.toRegex()))
        isInValidTelephone.set(isInValidMobileNumber || isSpace)

        when {
            textPhoneNumber?.isEmpty() == true -> {
                updateErrorMessage(
                    R.color.error_security_passsowrd_red,
                    checkoutUtility.getString(R.string.enter_a_phone_number)
                )
            }

            // Length is tested before the pattern. With a 10-digit minimum, "123 456789" (10
            // characters) passes this branch and is caught by the next one, which shows the same
            // message.
            textPhoneNumber?.length != phoneMinDigits -> {
                updateErrorMessage(
                    R.color.error_security_passsowrd_red,
                    checkoutUtility.getString(R.string.please_enter_a_valid_phone_number)
                )
            }

            !(textPhoneNumber.toString().matches(patternCheckSpace.toRegex())) -> {
                updateErrorMessage(
                    R.color.error_security_passsowrd_red,
                    checkoutUtility.getString(R.string.please_enter_a_valid_phone_number)
                )
            }

            else -> {
                updateErrorMessage(faThemeFactory.createStoreHelper(FaThemeMode.NONE).getBorderColor(), "")
            }
        }
        // Valid only when the text is non-empty, has the exact length and is all digits.
        val isValidMobileNumber =
            (textPhoneNumber?.isNotEmpty().orFalse() && textPhoneNumber?.length == phoneMinDigits &&
                    textPhoneNumber?.matches(patternCheckSpace.toRegex()).orFalse())
        isValidTelephoneData.postValue(isValidMobileNumber)
    }

    /**
     * Sets colour and message together, so the line colour and error text always change as a pair.
     */
    private fun updateErrorMessage(colorId: Int, message: String?) {
        editTextBottomLineBg.set(colorId)
        errorMessage.set(message)
    }
}
