/*
 * Binds a brand section by deriving the design format from the model's name, type and format
 * value. It then shows or hides the title container and fills the recycler with a new
 * SingleDesignAdapter that holds the model's items.
 */
package app.dashboard.viewmodel

import android.view.View
import app.address.util.layout.createLayoutManager
import app.dashboard.Marker
import app.dashboard.items.CategoriesViewModel2
import app.ui.base.HomeViewHolder
import app.databinding.CategoriesBinding4
import com.solvelia.ui.home.model.HomeItemModel
import home.adapter.SingleDesignAdapter

class CircularBrandsViewHolder(private val homeCircularBrandsBinding: CategoriesBinding4,
                               private val homeClickListener: Marker
) : HomeViewHolder(homeCircularBrandsBinding.root) {

    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        model as CategoriesViewModel2

        val designFormat = HomeItemModel.DesignFormat.from(model.designFormatName, model.designFormatType, contentType = model.formatValue)

        val categories = model.items

        // An empty title hides the whole container instead of showing a blank header.
        if (model.title.length == 0) {
            homeCircularBrandsBinding.containerLayout.visibility = View.GONE
        } else {
            homeCircularBrandsBinding.containerLayout.visibility = View.VISIBLE
            homeCircularBrandsBinding.titleView.text = model.title
        }

        // A null label becomes an empty string, and each bind creates a new adapter, so items from
        // an earlier bind are not kept.
        val adapter = SingleDesignAdapter(homeClickListener, designFormat, model.label
                ?: "", model.formatValue).apply { addItems(categories as MutableList<Any>) }

        homeCircularBrandsBinding.categoriesView.apply {
            // The layout manager is sized from the item count; for example, 4 items passes 4
            // together with the design format.
            setLayoutManager(this.context.createLayoutManager(categories.size, designFormat))
            this.adapter = adapter
            setHasFixedSize(true)
        }
        homeCircularBrandsBinding.executePendingBindings()
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
