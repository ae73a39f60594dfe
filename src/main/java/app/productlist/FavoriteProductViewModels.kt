package app.productlist

import app.config.ConfigRepository
import com.solvelia.cart.model.FavLineItem
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.widget.productview.ProductViewDataModel
import remoteconfig.RemoteConfigManager

/**
 * The companion form that the favourites screens call (ProductViewDataModel.favoritesToProductViewModels):
 * the same mapping as [ProductViewDataMapper.favoritesToProductViewModels], one data model per
 * favourite in input order, without the list item wrapper.
 */
fun ProductViewDataModel.Companion.favoritesToProductViewModels(
    lineItems: List<FavLineItem>,
    productViewListener: ProductClickListener,
    iPrefrenceHelper: IPrefrenceHelper,
    solveliaConfiguration: ConfigRepository,
    remoteConfig: RemoteConfigManager,
    productVariantProcessor: ProductVariantProcessorImpl,
): ArrayList<ProductViewDataModel> = with(ProductViewDataMapper) {
    lineItems.favoritesToProductViewModels(
        productViewListener,
        iPrefrenceHelper,
        solveliaConfiguration,
        remoteConfig,
        productVariantProcessor
    ).mapTo(ArrayList(lineItems.size)) { it.productViewDataModel }
}
