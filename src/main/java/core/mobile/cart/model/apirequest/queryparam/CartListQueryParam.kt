/*
 * Immutable holder in which url and listType are required, and the six other properties default to
 * null when omitted.
 */
package core.mobile.cart.model.apirequest.queryparam

data class CartListQueryParam(
    val url: String,
    val listType: String,
    val zoneId: String? = null,
    val listId: String? = null,
    val priceGroup: String? = null,
    val politicalAreaId: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
)
