/*
 * Holds placeholder and footer rows, chosen by the viewType passed to the constructor. onBind
 * routes 0 to bindPlaceholder and 1 to bindFooter.
 */
package app.productlist.domain

import android.view.View
import app.dashboard.Refreshable
import app.home.model.ItemModel2
import app.ui.base.BaseViewHolder2

class PlaceholderViewHolder(private val viewType: Int, itemView: View): BaseViewHolder2(itemView), Refreshable {

    @Override
    override fun onBind(position: Int) {
        // The when has no else branch, so any viewType other than 0 or 1 binds nothing and leaves
        // the row as inflated.
        when(viewType) {
            0 -> {
                bindPlaceholder(position)
            }

            1 -> {
                bindFooter(position)
            }
        }
    }

    override fun onViewTypeBind(position: Int, model: ItemModel2) {
    }
    private fun bindPlaceholder(position: Int) {

    }

    private fun bindFooter(position: Int) {

    }

    override fun refresh() {

    }
}
