/*
 * Holds a url and a list type, plus five optional query values that default to null.
 */
package core.mobile.cart.model.apirequest.queryparam

data class UndoSaveLaterListQueryParam(
    val url: String,
    val listType: String,
    val zoneId: String? = null,
    val variantId: String? = null,
    val offeringId: String? = null,
    val priceGroup: String? = null,
    val politicalAreaId: String? = null
)
