package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The favourites row of a seller's home: its products are the customer's favourites, which the
 * home loads and hands to the row's adapter once the row is in the list.
 */
class DeliveryRecyclerViewModel : HomeItemModel {
    override fun type(): HomeItemModel.Type = HomeItemModel.Type.FAVORITESONLANDING
}
