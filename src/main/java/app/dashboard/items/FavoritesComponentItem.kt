package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The "favoritesComponent" section of the vendor home: the customer's favourites of this vendor,
 * which the screen loads itself.
 */
class FavoritesComponentItem : HomeItemModel {

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.FAVORITESONLANDING
}
