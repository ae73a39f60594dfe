/*
 * Forwards each favourites request to FavoritesApiService and adds the two remote-config flag
 * values as the last arguments. FavoritesRepository calls these methods and builds its state
 * streams from what they return. The holder keeps no state of its own, so nothing is cached here
 * between calls.
 */
package app.favorites2

import com.solvelia.cart.model.LItem
import com.solvelia.favorites.FavoritesApiService
import com.solvelia.favorites.model.FavoriteCreation
import remoteconfig.RemoteConfigManager

/**
 * Wraps FavoritesApiService so each call reads the CMR-price and skip-BIA flags from remote
 * config at the moment of the call.
 */
class FavoritesApiHolder(val favoritesApiService: FavoritesApiService,
                         val remoteConfig: RemoteConfigManager) {

    fun postLineItemsToFavorites(lineItem: ArrayList<LItem>, shoppingListId: String) =
            favoritesApiService.postLineItemsToFavorites(lineItem, shoppingListId, remoteConfig.cmrPriceConfig,
                    remoteConfig.favouriteSkipConfig)

    fun deleteLineItemsFromFavorites(shoppingListId: String, lineItemId: String) =
            favoritesApiService.deleteLineItemsFromFavorites(shoppingListId, lineItemId, remoteConfig.cmrPriceConfig,
                    remoteConfig.favouriteSkipConfig)

    /**
     * This call always passes true as the second argument. The fields list goes through unchanged,
     * including null, and the service decides what null means.
     */
    fun getFavoritesByCustomerId(customerId: String, fields: List<String>?) =
            favoritesApiService.getFavoritesByCustomerId(customerId, true, fields, remoteConfig.cmrPriceConfig,
                    remoteConfig.favouriteSkipConfig)

    fun createNewFavoritesList(favoriteCreationObject: FavoriteCreation) =
            favoritesApiService.createNewFavoritesList(favoriteCreationObject, remoteConfig.cmrPriceConfig,
                    remoteConfig.favouriteSkipConfig)
}
