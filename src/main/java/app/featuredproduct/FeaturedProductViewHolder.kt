/*
 * Holds one featured-product row; binding a model changes nothing, so the row keeps its inflated
 * layout.
 */
package app.featuredproduct

import android.view.View
import app.ui.base.HomeViewHolder
import com.solvelia.ui.home.model.HomeItemModel

class FeaturedProductViewHolder(val viewType: Int, itemView: View) :
    HomeViewHolder(itemView) {
    companion object {
        /**
         * Value the featured adapter passes for every row it creates.
         */
        const val DEF_VIEW_TYPE: Int = 0
    }

    override fun onViewTypeBind(position: Int, model: HomeItemModel) {
        // Nothing to bind for this item.
    }
}
