/*
 * Passes the DNI fields entered in a document validation bottom sheet to the repository and
 * returns the repository's result unchanged.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.payment.models.DniDocument
import com.welderel.checkout.payment.models.DocumentValidation
import com.welderel.checkout.payment.repositories.DocumentValidationRepository

class DocumentValidationBottomSheetViewModel constructor(
    private val documentValidationRepository: DocumentValidationRepository,
    val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    val checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {
    /**
     * DniDocument receives dniDv first, then the number and type, which differs from this method's
     * parameter order.
     */
    fun validateDocumentNumber(
        documentNumber: String,
        documentType: String,
        dniDv: String
    ) =
        documentValidationRepository.validateDniDocument(
            "${catalystBaseUrl}s/auth/v1/validate/document",
            DocumentValidation(DniDocument(dniDv, documentNumber, documentType)),
            emptyMap()
        )
}
