/*
 * Header entry for the save-later list that reports itself as SAVE_LATER_DETAIL; EMPTY holds blank
 * strings and a zero count.
 */
package core.mobile.cart.model.savelater

data class SaveLaterDetail(
    val id: String,
    val type: String,
    val tagName: String,
    val totalProductsCount: Int
) : SaveLaterItemType {

    override fun type(): SaveLaterItemType.Type = SaveLaterItemType.Type.SAVE_LATER_DETAIL

    companion object {
        val EMPTY = SaveLaterDetail("", "", "", 0)
    }
}
