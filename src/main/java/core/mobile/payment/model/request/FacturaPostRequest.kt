/*
 * Defines the JSON request body for posting an invoice, generated as Moshi adapters for each
 * nested class. The top-level wrapper holds one Data value, which carries the invoice type,
 * optional comments and an optional Organization that nests an address, an identity document and
 * an economic activity.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacturaPostRequest(
    val data: Data
) {
    /**
     * Only the seven location strings are required; every contact detail defaults to null, so
     * callers can build an address without them.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        val addressLine1: String,
        val cityCode: String,
        val stateCode: String,
        val countryCode: String,
        val cityName: String,
        val stateName: String,
        val countryName: String,
        val email: String? = null,
        val municipalCode: String? = null,
        val municipalName: String? = null,
        val postCode: String? = null,
        val phoneNumber: PhoneNumber? = null,
        val fax: Fax? = null
    )

    /**
     * Organization defaults to null, so a request can carry just an invoice type.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val invoiceType: String,
        val organization: Organization? = null,
        val comments: String? = null
    )

    /**
     * isVerified is the only optional property here.
     */
    @JsonClass(generateAdapter = true)
    data class Document(
        val id: String,
        val category: String,
        val country: String,
        val type: String,
        val isVerified: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class EconomicActivity(
        val code: String,
        val name: String
    )

    /**
     * Same shape as PhoneNumber but a separate type, so the two cannot be swapped by accident.
     */
    @JsonClass(generateAdapter = true)
    data class Fax(
        val countryCode: String,
        val number: String
    )

    @JsonClass(generateAdapter = true)
    data class Organization(
        val name: String,
        val address: Address,
        val document: Document,
        val economicActivity: EconomicActivity
    )

    @JsonClass(generateAdapter = true)
    data class PhoneNumber(
        val countryCode: String,
        val number: String
    )
}
