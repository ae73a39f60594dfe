package app.dashboard.viewmodel

import com.solvelia.ui.home.model.HomeItemModel

/** The featured-products row of the home; its products come from the row's own adapter. */
class FeaturedProductComponent : HomeItemModel {
    override fun type(): HomeItemModel.Type = HomeItemModel.Type.FEATURED_PRODUCTS
}
