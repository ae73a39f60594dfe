/*
 * Immutable holder of five required strings plus five optional properties: zoneId, priceGroup,
 * politicalAreaId, page and limit default to null.
 */
package core.mobile.cart.model.apirequest.queryparam

data class DeleteSaveLaterQueryParam(
    val deleteUrl: String,
    val saveLaterListUrl: String,
    val listId: String,
    val listLineItemId: String,
    val listType: String,
    val zoneId: String? = null,
    val priceGroup: String? = null,
    val politicalAreaId: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
)
