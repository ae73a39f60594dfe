package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * The customer of an order in the order list. Every property is nullable and defaults to null;
 * fpay keeps whatever JSON shape the service sends.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetails(
    val id: String? = null,
    val ciamID: String? = null,
    val document: CustomerDetailsDocument? = null,
    val phone: String? = null,
    val email: String? = null,
    val name: Name? = null,
    val fpay: Any? = null,
)
