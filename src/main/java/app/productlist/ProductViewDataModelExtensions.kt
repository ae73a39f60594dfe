package app.productlist

import app.config.ConfigRepository
import carousel.CarouselType
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.widget.productview.ProductViewDataModel
import remoteconfig.RemoteConfigManager

/**
 * The companion form that the recommendation mappers call (ProductViewDataModel.withResizedImages):
 * every line item image of the response resized to 240x240 in place, as
 * [ProductViewDataMapper.withResizedImages] does.
 */
fun ProductViewDataModel.Companion.withResizedImages(
    response: RecommendedProductsResponse,
    remoteConfig: RemoteConfigManager
): RecommendedProductsResponse = ProductViewDataMapper.withResizedImages(response, remoteConfig)

/**
 * The companion form that the recommendation mapper calls: the same mapping as
 * [ProductViewDataMapper.toProductViewModels], one data model per line in input order, without the
 * list item wrapper (the carousel view states hold the models themselves).
 */
fun ProductViewDataModel.Companion.toProductViewModels(
    lineItems: List<CalneFenLineItem>,
    productViewListener: ProductClickListener,
    iPrefrenceHelper: IPrefrenceHelper,
    solveliaConfiguration: ConfigRepository,
    remoteConfig: RemoteConfigManager,
    productVariantProcessor: ProductVariantProcessor,
    carouselType: CarouselType?,
    sectionTitle: String?,
): ArrayList<ProductViewDataModel> = with(ProductViewDataMapper) {
    lineItems.toProductViewModels(
        productViewListener,
        iPrefrenceHelper,
        solveliaConfiguration,
        remoteConfig,
        productVariantProcessor,
        carouselType,
        sectionTitle
    ).mapTo(ArrayList(lineItems.size)) { it.productViewDataModel }
}
