package app.favorites2

import com.solvelia.cart.model.LItem
import com.solvelia.favorites.FavoritesApiService
import com.solvelia.favorites.model.FavoriteCreation
import remoteconfig.RemoteConfigManager

/**
 * Wraps FavoritesApiService so each call reads the request headers and favorites flag from remote
 * config at the moment of the call.
 */
class FavoritesApiHolder(val favoritesApiService: FavoritesApiService,
                         val remoteConfig: RemoteConfigManager) {

    fun postLineItemsToFavorites(lineItem: ArrayList<LItem>, shoppingListId: String) =
            favoritesApiService.postLineItemsToFavorites(lineItem, shoppingListId, remoteConfig.requestHeaders(),
                    remoteConfig.favoritesFlag.value)

    fun deleteLineItemsFromFavorites(shoppingListId: String, lineItemId: String) =
            favoritesApiService.deleteLineItemsFromFavorites(shoppingListId, lineItemId, remoteConfig.requestHeaders(),
                    remoteConfig.favoritesFlag.value)

    /**
     * The second argument is always true; callers choose only the customer and fields.
     */
    fun getFavoritesByCustomerId(customerId: String, fields: List<String>?) =
            favoritesApiService.getFavoritesByCustomerId(customerId, true, fields, remoteConfig.requestHeaders(),
                    remoteConfig.favoritesFlag.value)

    fun createNewFavoritesList(favoriteCreationObject: FavoriteCreation) =
            favoritesApiService.createNewFavoritesList(favoriteCreationObject, remoteConfig.requestHeaders(),
                    remoteConfig.favoritesFlag.value)
}
