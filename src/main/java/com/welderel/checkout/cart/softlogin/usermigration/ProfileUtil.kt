/*
 * Validates one BaseCustomEditText and returns the string resource id of the message that applies
 * to it. A mandatory field is checked for emptiness first. Its label then picks a field-specific
 * invalid message, and a minimum-length check follows. Along the way the field's isFieldValid flag
 * and error visibility are set.
 */
package com.welderel.checkout.cart.softlogin.usermigration

import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType
import com.welderel.checkout.payment.util.ValidationUtil

object ProfileUtil {

    /**
     * Holds the message chosen during the current call; it is shared by the singleton and reset at
     * the start of every call.
     */
    private var invalidErrorMessage: Int = 0

    internal fun performValidationUtil(
        customEditText: BaseCustomEditText,
        emptyErrorMessage: Int,
        selectedDocumentType: DocumentType?
    ): Int {
        // Starting from the empty message means that a label no branch below recognises also
        // reports emptyErrorMessage when the length check fails.
        invalidErrorMessage = emptyErrorMessage
        /*
        Empty Check
         */
        if (customEditText.isMandatory
            && ValidationUtil.isFieldEmpty(customEditText, emptyErrorMessage, true)
        ) {
            customEditText.isFieldValid = false
            return invalidErrorMessage
        }

        //Validation for [Name: Parent Last Name: Cell no.: and Document no.]
            when {
                // The label is compared with resource ids turned into text, so it must hold the
                // numeric id as a string and not the displayed wording.
                customEditText.label == CheckoutResourceIds.string.nombre.toString() -> {
                    invalidErrorMessage = CheckoutResourceIds.string.registration_invalid_error_name
                }
                customEditText.label == CheckoutResourceIds.string.last_name.toString() -> {
                    invalidErrorMessage = CheckoutResourceIds.string.invalid_parent_name
                }
                customEditText.label == CheckoutResourceIds.string.celular.toString() -> {
                    invalidErrorMessage = CheckoutResourceIds.string.invalid_cell_number
                }
                customEditText.label == CheckoutResourceIds.string.registration_document_number_title.toString() -> {
                    // CARNET_DE_EXTRANJERIA and CE share the same message. ARGENTINA_DNI, or a
                    // null selection, yields -1 as the invalid message.
                    invalidErrorMessage =
                        when (selectedDocumentType) {
                            SessionRegistrationConstants.Companion.DocumentType.RUT -> CheckoutResourceIds.string.registration_invalid_error_rut
                            SessionRegistrationConstants.Companion.DocumentType.DNI -> CheckoutResourceIds.string.registration_invalid_error_dni
                            SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA -> CheckoutResourceIds.string.registration_invalid_error_ce
                            SessionRegistrationConstants.Companion.DocumentType.CE -> CheckoutResourceIds.string.registration_invalid_error_ce
                            SessionRegistrationConstants.Companion.DocumentType.CC -> CheckoutResourceIds.string.registration_invalid_error_cc
                            else -> -1
                        }
                }
                customEditText.label == CheckoutResourceIds.string.password.toString() -> {
                    invalidErrorMessage =
                        CheckoutResourceIds.string.registration_invalid_error_password
                }

            }
        // The length check runs only when the text is shorter than minCharacters, and
        // hasMinCharacters then decides whether the field fails.
        if (customEditText.getText().length < customEditText.minCharacters) {
            if (!ValidationUtil.hasMinCharacters(customEditText, invalidErrorMessage, true)) {
                customEditText.isFieldValid = false
                return invalidErrorMessage
            }
        }
        // This is reached only when both checks pass. The same message id is returned on success
        // as on failure, so callers learn the outcome from isFieldValid.
        customEditText.setErrorVisibility(false)
        customEditText.isFieldValid = true

        return invalidErrorMessage
    }
}
