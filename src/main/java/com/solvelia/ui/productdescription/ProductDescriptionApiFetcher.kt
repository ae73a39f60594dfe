package com.solvelia.ui.productdescription

import api.ApiSingle
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.remoteconfig.RemoteConfigManager2
import util.StringBuilderFactory

class ProductDescriptionApiFetcher(
    private val productDescriptionApiService: ProductDescriptionApiService,
    private val solveliaRemoteConfig: RemoteConfigManager2,
    private val iPrefrenceHelper: IPrefrenceHelper
) : ProductDescriptionHelper {
    /**
     * Every call sends the remote-config flag as calculateCmrPrices.
     */
    override fun getProductDescriptionFromEanApi(id: String): ApiSingle<ProductDescriptionEanResponseModel> {
        // The EAN lookup goes through the search endpoint, filtering on the "attributes.ean:"
        // prefix joined with the id, and adds the customer id.
        return productDescriptionApiService.getProductDescriptionFromEanApi(StringBuilderFactory.build("attributes.ean:", id), solveliaRemoteConfig.isFeatureEnabled(), iPrefrenceHelper.getCustomerId())
    }

    override fun getProductDescriptionMultiVariant(id: String, checkStockAvailability: Boolean): ApiSingle<ProductDescriptionResponseModel> {
        return productDescriptionApiService.getProductDescriptionMultiVariant(id, checkStockAvailability, solveliaRemoteConfig.isFeatureEnabled())
    }

    override fun getProductDescriptionSingleVariant(id: String): ApiSingle<ProductDescriptionResponseModel> {
        return productDescriptionApiService.getProductDescriptionSingleVariant(id, solveliaRemoteConfig.isFeatureEnabled())
    }
}
