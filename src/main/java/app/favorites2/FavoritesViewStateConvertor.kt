/*
 * Maps a raw favourites response to a FavoritesIdleState for the repository's streams, preparing
 * each line item for display by editing it in place. A response without line items is wrapped
 * unchanged. The cast fails for anything that is not a FavoritesResponse.
 */
package app.favorites2

import app.favorites2.FavoritesIdleState
import android.util.Log
import io.reactivex.functions.Function
import com.solvelia.favorites.model.FavoritesResponse
import com.solvelia.ui.productdescription.ShippingOptionConverter
import app.ui5.ImageUrls.resizeImageUrl
import image.ImageDimension
import remoteconfig.RemoteConfigManager

class FavoritesViewStateConvertor(private val solveliaRemoteConfig: RemoteConfigManager,
                                  private val shippingOptionConvertor: ShippingOptionConverter) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        var response = o as FavoritesResponse
        if (response?.lineItems.isNullOrEmpty().not()) {
            response?.lineItems?.forEach {
                // Every image URL is rewritten for the p240 size on the image domain taken from
                // remote config.
                it.images = it.images?.onEach { asset ->
                    asset.apply {
                        url = resizeImageUrl(url, ImageDimension.p240,
                                solveliaRemoteConfig.imageDomainConfig.value)
                    }

                }
                Log.d("Resized : FavoritesViewStateConvertor", it.images.toString())
                // Missing shipping options are converted as an empty list, so every item gets a
                // view state.
                it.shippingOptionViewState =
                        shippingOptionConvertor.apply(it.shippingOptions ?: emptyList())
            }
            response = response.copy(lineItems = response.lineItems)
        }

        return FavoritesIdleState(response)
    }
}
