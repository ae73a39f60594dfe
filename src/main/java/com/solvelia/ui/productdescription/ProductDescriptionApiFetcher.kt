/*
 * Implements ProductDescriptionHelper by forwarding each lookup to the Retrofit service. Every
 * call adds the remote-config feature flag as the calculateCmrPrices query. The EAN search also
 * attaches the stored customer id, while the key lookups pass the id through unchanged.
 */
package com.solvelia.ui.productdescription

import io.reactivex.Single
import com.solvelia.database.prefrences.IPrefrenceHelper
import remoteconfig.RemoteConfigManager

class ProductDescriptionApiFetcher(
    private val productDescriptionApiService: ProductDescriptionApiService,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val iPrefrenceHelper: IPrefrenceHelper
) : ProductDescriptionHelper {
    override fun getProductDescriptionFromEanApi(id: String): Single<ProductDescriptionEanResponseModel> {
        // The id becomes a filter expression, so "789" is sent as filter "attributes.ean:789".
        return productDescriptionApiService.getProductDescriptionFromEanApi("attributes.ean:$id", solveliaRemoteConfig.isFeatureEnabled(), iPrefrenceHelper.getCustomerId())
    }

    override fun getProductDescriptionMultiVariant(id: String, checkStockAvailability: Boolean): Single<ProductDescriptionResponseModel> {
        // checkStockAvailability is sent as the returnAvailabilityKeys query parameter.
        return productDescriptionApiService.getProductDescriptionMultiVariant(id, checkStockAvailability, solveliaRemoteConfig.isFeatureEnabled())
    }

    override fun getProductDescriptionSingleVariant(id: String): Single<ProductDescriptionResponseModel> {
        return productDescriptionApiService.getProductDescriptionSingleVariant(id, solveliaRemoteConfig.isFeatureEnabled())
    }
}
