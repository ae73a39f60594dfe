/*
 * Immutable data holder of four required strings, with value equality and copy().
 */
package core.mobile.cart.model.apirequest.queryparam

data class AddSaveLaterQueryParam(
    val url: String,
    val listId: String,
    val listType: String,
    val tagName: String
)
