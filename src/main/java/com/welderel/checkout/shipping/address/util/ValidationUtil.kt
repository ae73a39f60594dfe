/*
 * Checks the form fields of the address screens and, when showError is true, drives each field's
 * error display. A failing check sets an error message on the component, and a passing one hides
 * the error. Every check returns its Boolean result whether or not showError is set, so callers
 * can validate silently first and show errors later. Empty-field messages come from matching the
 * field's label against string resources.
 */
package com.welderel.checkout.shipping.address.util

import android.content.Context
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.shipping.address.customviews.BaseComponent
import com.welderel.checkout.shipping.address.customviews.CustomEditText

/**
 * All checks live on the companion object, so callers use them without an instance, and the class
 * holds no state.
 */
class ValidationUtil {
    companion object {

        /**
         * This method performs a basic required field validation for the passed [component].
         * When [errorMsg] is -1 the error message is picked from the component's label.
         *
         * @return Boolean  returns true if the field is empty else false
         */
        fun isFieldEmpty(
            component: BaseComponent,
            errorMsg: Int = -1,
            showError: Boolean = true
        ): Boolean {
            // hasText holds true when the component's text is empty, and it is both the trigger
            // for the error and the return value.
            val hasText = component.getText().isEmpty()

            // Kotlin's infix and evaluates both sides. With showError false neither branch touches
            // the view, so the call is only a check.
            return if (showError and hasText) {
                // A given errorMsg resource overrides the label lookup. With -1, a null or
                // unrecognized label yields an empty message string.
                component.setErrorMessage(
                    if (errorMsg != -1)
                        component.context.getString(errorMsg)
                    else getErrorMessage(component.context, component.getLabel())
                )
                hasText
            } else {
                if (showError)
                    // Clearing the error on success keeps an earlier failure's message from
                    // staying visible after the user corrects the field.
                    component.setErrorVisibility(false)
                hasText
            }
        }

        /**
         * This method performs min character validation for the passed [component].
         *
         * @return Boolean  returns false if validation fails else true
         */
        fun hasMinCharacters(
            component: CustomEditText,
            messageResId: Int,
            showError: Boolean = true
        ): Boolean {
            val text = component.getText()
            val criteria = component.minCharacters
            // Empty text fails even when minCharacters is 0. Example: with minCharacters 8, a
            // 7-character text gives false and a message formatted with 8, while 8 characters
            // pass.
            val checkMinCriteria = text.isNotEmpty() && text.length >= criteria
            if (showError && !checkMinCriteria) {
                // The count appears in the message only if the messageResId string has a format
                // placeholder for it.
                component.setErrorMessage(
                    String.format(
                        component.context.getString(messageResId), criteria
                    )
                )

                return checkMinCriteria
            } else {
                if (showError) component.setErrorVisibility(false)
            }

            return checkMinCriteria
        }

        /**
         * This method performs regular expression validation for the passed [component].
         *
         * @return Boolean  returns false if validation fails else true
         */
        fun hasComplyValidationRegex(
            component: CustomEditText,
            regex: Regex,
            messageResId: Int,
            showError: Boolean = true
        ): Boolean {
            // matches requires the whole text to fit the pattern, not just a substring, so empty
            // text passes only if the regex accepts the empty string.
            val hasMatch = regex.matches(component.getText())

            return if (showError and !hasMatch) {
                component.setErrorMessage(component.context.getString(messageResId))
                hasMatch
            } else {
                if (showError)
                    component.setErrorVisibility(false)
                hasMatch
            }
        }

        /**
         * This method performs rut validation for the passed [component] using [checkoutUtility].
         * The error message is formatted with the component's min characters.
         *
         * @return Boolean  returns false if validation fails else true
         */
        fun validateRut(
            component: CustomEditText,
            messageResId: Int,
            showError: Boolean = true,
            checkoutUtility: CheckoutUtility
        ): Boolean {
            val rutNumber = component.getText()
            val criteria = component.minCharacters
            // The RUT check itself is delegated to checkoutUtility, and this method only maps its
            // result onto the component's error display.
            val validationRut = checkoutUtility.validateRut(rutNumber)

            if (showError and !validationRut) {
                component.setErrorMessage(
                    String.format(
                        component.context.getString(messageResId), criteria
                    )
                )
                return validationRut
            } else {
                if (showError) component.setErrorVisibility(false)
            }
            return validationRut
        }

        /**
         * Maps a field label to its mandatory-field message by comparing it with localized
         * resource strings, so it depends on the label being exactly one of those strings in the
         * current locale.
         */
        private fun getErrorMessage(context: Context, label: String?): String {
            // Branches are tried top to bottom and the first equal string wins. A null label, or
            // one matching no branch, falls to else and returns an empty message.
            return when (label) {
                context.getString(CheckoutResourceIds.string.reference_name) -> {
                    context.getString(CheckoutResourceIds.string.mandatory_refernce_name_error)
                }
                context.getString(CheckoutResourceIds.string.street) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_edittext_street_name_error
                    )
                }
                context.getString(CheckoutResourceIds.string.region) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_region_error
                    )
                }
                context.getString(CheckoutResourceIds.string.comuna) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_comuna_error
                    )
                }
                context.getString(CheckoutResourceIds.string.number) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_edittext_street_number_error
                    )
                }
                context.getString(CheckoutResourceIds.string.department_address_peru) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_department_error
                    )
                }
                context.getString(CheckoutResourceIds.string.province) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_province_error
                    )
                }
                context.getString(CheckoutResourceIds.string.district) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_district_error
                    )
                }

                context.getString(CheckoutResourceIds.string.address) -> {
                    context.getString(
                        CheckoutResourceIds.string.mandatory_peru_direccion_error
                    )
                }
                context.getString(CheckoutResourceIds.string.create_address_form_primary_number) -> {
                    context.getString(
                        CheckoutResourceIds.string.create_address_form_primary_number_empty_error
                    )
                }
                context.getString(CheckoutResourceIds.string.create_address_form_complement_first_field_hint) -> {
                    context.getString(
                        CheckoutResourceIds.string.create_address_form_complement_empty_error
                    )
                }
                else -> {
                    ""
                }
            }
        }
    }
}
