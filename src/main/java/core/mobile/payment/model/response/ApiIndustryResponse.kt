/*
 * Describes one economic activity: its code, grouping, name, tax details and internet
 * availability, all of them nullable.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiIndustryResponse(
    val code: String?,
    val group: String?,
    val subGroup: String?,
    val name: String?,
    val affectedByTaxes: String?,
    val taxCategory: String?,
    val internetAvailable: Boolean?
)
