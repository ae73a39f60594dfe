/*
 * Binds a category section. It hides the section when there are no items and builds a fresh pod
 * adapter and layout manager from one shared design format. It then shows either the title text or
 * a loaded title icon.
 */
package app.dashboard.viewmodel

import android.view.View
import app.address.util.layout.createLayoutManager
import app.dashboard.Marker
import app.dashboard.items.BrandCategoryItem
import app.databinding.CategoriesBinding
import app.ui.base.HomeViewHolder
import helpers.ImageLoader
import com.solvelia.ui.home.model.HomeItemModel
import home.adapter.CategoryPodAdapter

class BrandCategoriesViewHolder(
    private val brandCategoriesBinding: CategoriesBinding,
    private val homeClickListener: Marker,
    private val sourceScreen: String?
) : HomeViewHolder(brandCategoriesBinding.root) {

    override fun onViewTypeBind(position: Int, model: HomeItemModel) {
        (model as BrandCategoryItem).apply {
            // The component style and cell width pick a single format. The adapter and the layout
            // manager both use it, so the item layout and the list arrangement agree.
            val format = HomeItemModel.DesignFormat.from(
                designFormat = model.componentStyle,
                itemsPerRow = model.cellWidth
            )

            val numberOfItems = model.items.count()
            // A section with no items is hidden.
            if (numberOfItems == 0) {
                brandCategoriesBinding.rootLayout.visibility = View.GONE
            } else {
                brandCategoriesBinding.rootLayout.visibility = View.VISIBLE
                brandCategoriesBinding.titleText.text = model.title
            }

            brandCategoriesBinding.categoriesList.let { rV ->

                var titleRv = brandCategoriesBinding.titleText
                var iconRv = brandCategoriesBinding.iconView

                // A new adapter is made on every bind. It carries the section's title, id,
                // subtitle and description along with the items.
                rV.adapter = CategoryPodAdapter(
                    homeClickListener = homeClickListener,
                    list = model.items,
                    designFormat = format,
                    pageTitle = model.title,
                    sectionId = model.sectionId,
                    subtitle = model.subtitle,
                    footerText = model.description
                )
                rV.setLayoutManager(rV.context.createLayoutManager(
                    itemCount = model.items.count(),
                    format = format
                ))
                // Fixed size tells the list that its own size does not change with adapter
                // content, so item changes need no re-measure of the list.
                rV.setHasFixedSize(true)
                brandCategoriesBinding.executePendingBindings()

                // A non-empty icon URL hides the title text and loads the icon image. A null or
                // empty URL shows the text and hides the icon.
                if (model.titleIconUrl?.isNotEmpty() == true) {
                    titleRv?.visibility = View.GONE
                    iconRv.visibility = View.VISIBLE
                    model.titleIconUrl?.let {
                        ImageLoader.loadImage(image = iconRv, img = it, context = iconRv.context, viewHolder = null)
                    }
                } else {
                    titleRv?.visibility = View.VISIBLE
                    iconRv.visibility = View.GONE
                }

            }
        }
    }
}
