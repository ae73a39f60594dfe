/*
 * Three nullable strings: an institution code, a document type and a document id.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PseDetailsApi(
        val financialInstitutionCode: String?,
        val documentType: String?,
        val documentId: String?,
)
