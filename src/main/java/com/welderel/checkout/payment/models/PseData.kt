/*
 * Holds a document type and id plus a financial institution code.
 */
package com.welderel.checkout.payment.models

data class PseData(
    val documentType: String,
    val documentId: String,
    val financialInstitutionCode: String
)
