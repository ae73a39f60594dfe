/*
 * Sends promotion tag data to the product view's horizontal binding when mode is 0, otherwise to
 * its vertical binding; a null binding sets nothing.
 */
package app.productlist

import com.solvelia.widget.productview.ProductView
import com.solvelia.widget.promotionview.PromotionTagsViewData

class PromotionTagsBinder(
    val productView: ProductView,
    val mode: Int,
) : (PromotionTagsViewData) -> Unit {
    override fun invoke(data: PromotionTagsViewData) {
        when (mode) {
            0 -> productView.horizontalBinding?.promotionTags?.setPromotionTagsData(data)
            else -> productView.verticalBinding?.promotionTags?.setPromotionTagsData(data)
        }
    }
}
