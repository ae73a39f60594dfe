/*
 * Validates checkout form input in two ways: it checks the text of a BaseComponent or
 * BaseCustomEditText and updates that component's error display, or it checks a raw gift card
 * string against a pattern and a length range. The component validators share one flow. Each
 * computes a result and returns early when showError is false; otherwise it sets an error message
 * on failure or hides the error on success. The return value means different things: isFieldEmpty
 * and isOnlyAlphabetChars return true when there is an error, while the min-length and document
 * checks return true when the input is valid. Document-number rules come from the CheckoutUtility
 * passed in.
 */
package com.welderel.checkout.payment.util

import android.content.Context
import com.welderel.base.views.base.BaseComponent
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import java.util.regex.Pattern

@Suppress("LongParameterList")
class ValidationUtil {
    companion object {
        /**
         * Both conditions must hold: the regex must match the whole string, since Pattern.matches
         * anchors it, and the character count must fall in the inclusive range.
         */
        private fun validateNumber(field: String, pattern: String, minLength: Int, maxLength: Int): Boolean {
            return Pattern.matches(pattern, field) && field.count() in minLength..maxLength
        }

        /**
         * Returns true when the text is empty. An errorMsg of -1 means no resource was given, and
         * then a message is chosen from the component's label instead.
         */
        fun isFieldEmpty(component: BaseComponent, errorMsg: Int = -1, showError: Boolean = true): Boolean {
            val hasError: Boolean = component.getText().isEmpty()
            if (showError) {
                when {
                    hasError -> {
                        val errorMessage = if (errorMsg == -1) {

                            // The label-based message is an empty string when the label matches
                            // none of the known fields.
                            getErrorMessage(context = component.context, label = component.getLabel())
                        } else {

                            component.context.getString(errorMsg)
                        }
                        component.setErrorMessage(errorMessage)
                    }
                    else -> component.setErrorVisibility(false)
                }
            }
            return hasError
        }

        fun isOnlyAlphabetChars(component: BaseComponent, errorMsg: Int = -1, showError: Boolean = true): Boolean {
            // find() on a negated character class returns true as soon as any character is not a
            // letter a-z in either case, a space or one of the listed accented letters. For
            // example, "Ana1" is an error, while empty text has nothing to find and passes.
            val hasError = Pattern.compile("[^a-z \u00e1\u00e9\u00ed\u00f1\u00f3\u00fa\u00fc\u00c1\u00c9\u00cd\u00d1\u00d3\u00da\u00dc]",
                Pattern.CASE_INSENSITIVE).matcher(component.getText()).find()
            if (showError) {
                when {
                    hasError -> {
                        val errorMessage = if (errorMsg == -1)
                            getErrorMessage(context = component.context, label = component.getLabel())
                        else
                            component.context.getString(errorMsg)
                        component.setErrorMessage(errorMessage)
                    }
                    else ->
                        component.setErrorVisibility(false)
                }
            }
            return hasError
        }


        /**
         * Returns true when the text is non-empty and at least minCharacters long, so empty text
         * fails even when minCharacters is 0.
         */
        fun hasMinCharacters(component: BaseCustomEditText, messageResId: Int, showError: Boolean = true): Boolean {
            val text = component.getText()
            val minCharacters = component.minCharacters
            val isValid = text.isNotEmpty() && text.count() >= minCharacters
            // With showError false, the component's error state is left untouched.
            if (!showError) return isValid
            if (!isValid) {
                val message = component.context.getString(messageResId)
                // The resource string supplies a format placeholder for the minimum; for example,
                // a message with %d and minCharacters 8 is shown with 8 in its place.
                val errorMessage = String.format(message, minCharacters)
                component.setErrorMessage(errorMessage)
            } else {
                component.setErrorVisibility(false)
            }
            return isValid
        }

        /**
         * Validity comes only from CheckoutUtility.validateRut, and minCharacters is read only to
         * fill the placeholder in the error message.
         */
        fun validateRut(
            component: BaseCustomEditText,
            messageResId: Int,
            showError: Boolean = true,
            checkoutUtility: CheckoutUtility
        ): Boolean {
            val text = component.getText()
            val minCharacters = component.minCharacters
            val isValid = checkoutUtility.validateRut(text)
            if (!showError) {
                return isValid
            }
            if (!isValid) {
                val message = component.context.getString(messageResId)
                val errorMessage = String.format(message, minCharacters)
                component.setErrorMessage(errorMessage)
            } else {
                component.setErrorVisibility(false)
            }
            return isValid
        }

        fun validateDniNumber(
            component: BaseCustomEditText,
            messageResId: Int,
            showError: Boolean = true,
            checkoutUtility: CheckoutUtility
        ): Boolean {
            val text = component.getText()
            val minCharacters = component.minCharacters
            // Passes the fixed document type key "DNI" to the shared document-id check.
            val isValid = checkoutUtility.isValidDocumentId(text, "DNI")
            if (!showError) {
                return isValid
            }
            if (!isValid) {
                val message = component.context.getString(messageResId)
                val errorMessage = String.format(message, minCharacters)
                component.setErrorMessage(errorMessage)
            } else {
                component.setErrorVisibility(false)
            }
            return isValid
        }


        fun validateCCAndCENumber(
            component: BaseCustomEditText,
            messageResId: Int,
            showError: Boolean = true,
            checkoutUtility: CheckoutUtility,
            documentType: SessionRegistrationConstants.Companion.DocumentType
        ): Boolean {
            val text = component.getText()
            val minCharacters = component.minCharacters
            // Passes the enum constant's name string as the type key, the same form that the DNI
            // and CE helpers pass as literals.
            val isValid = checkoutUtility.isValidDocumentId(text, documentType.name)
            if (!showError) {
                return isValid
            }
            if (!isValid) {
                val message = component.context.getString(messageResId)
                val errorMessage = String.format(message, minCharacters)
                component.setErrorMessage(errorMessage)
            } else {
                component.setErrorVisibility(false)
            }
            return isValid
        }

        fun validateCeNumber(
            component: BaseCustomEditText,
            messageResId: Int,
            showError: Boolean = true,
            checkoutUtility: CheckoutUtility
        ): Boolean {
            val text = component.getText()
            val minCharacters = component.minCharacters
            // Follows the same flow as validateDniNumber and differs only in the type key.
            val isValid = checkoutUtility.isValidDocumentId(text, "CARNET_DE_EXTRANJERIA")
            if (!showError) {
                return isValid
            }
            if (!isValid) {
                val message = component.context.getString(messageResId)
                val errorMessage = String.format(message, minCharacters)
                component.setErrorMessage(errorMessage)
            } else {
                component.setErrorVisibility(false)
            }
            return isValid
        }


        /**
         * Accepts only digits, 10 to 16 characters long: "1234567890" passes, while 17 digits or
         * "12345abcde" fail.
         */
        fun isGiftCardNumValid(field: String): Boolean {
            return validateNumber(
                field,
                GIFT_CARD_NUMBER_VALIDATION_PATTERN,
                10,
                16
            )
        }

        /**
         * Accepts letters or digits, 1 to 8 characters long; the + in the pattern already rejects
         * empty input before the length check.
         */
        fun isGiftCardSecurityNumValid(field: String): Boolean {
            return validateNumber(
                field,
                GIFT_CARD_SECURITY_CODE_VALIDATION_PATTERN, 1,
                8
            )
        }

        /**
         * Maps a field label to its mandatory-field error by comparing it with localized strings,
         * so a label matches only if it equals the resource text in the current locale exactly.
         * Any other label returns an empty string.
         */
        private fun getErrorMessage(context: Context, label: String): String {
            return when (label) {
                context.getString(R.string.reference_name) ->
                    context.getString(R.string.mandatory_refernce_name_error)
                context.getString(R.string.street) ->
                    context.getString(R.string.mandatory_edittext_street_name_error)
                context.getString(R.string.region) ->
                    context.getString(R.string.mandatory_region_error)
                context.getString(R.string.comuna) ->
                    context.getString(R.string.mandatory_comuna_error)
                context.getString(R.string.number) ->
                    context.getString(R.string.mandatory_edittext_street_number_error)
                context.getString(R.string.department_address_peru) ->
                    context.getString(R.string.mandatory_department_error)
                context.getString(R.string.province) ->
                    context.getString(R.string.mandatory_province_error)
                context.getString(R.string.district) ->
                    context.getString(R.string.mandatory_district_error)
                context.getString(R.string.address) ->
                    context.getString(R.string.mandatory_peru_direccion_error)
                else -> ""
            }
        }
    }
}
