package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * The identity document of an order's customer.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetailsDocument(
    val id: String? = null,
    val type: String? = null,
    val country: String? = null,
)
