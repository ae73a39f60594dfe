/*
 * Holds order metadata for the PSE and Yape fields; the three PSE strings default to empty, the
 * rest to null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderBodyMetadata(
    val pseDocumentId: String = "",
    val pseDocumentType: String = "",
    val pseFinancialInstitutionCode: String = "",
    val consent: Consent? = null,
    val yapePhoneNumber: String? = null,
    val yapeCode: String? = null
)
