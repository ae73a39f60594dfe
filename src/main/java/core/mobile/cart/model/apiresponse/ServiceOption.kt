/*
 * Moshi model pairing a service's optional field options with its total price.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceOption(
    val fieldOptions: List<FieldOption>?,
    val total: ServicesTotalPrice?
)
