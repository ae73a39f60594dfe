package app.productlist

import android.text.SpannableString
import app.address.util.AppHelpers
import app.address.util.formatPriceWithUnit
import app.config.ConfigRepository
import app.defaults.DefaultsProvider
import app.productcart.ProductAttributes
import app.productcart.ProductCartItemModel
import com.solvelia.cart.model.LineItem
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

/**
 * One product card rebuilt from its cart line (the cross-selling sheet refreshes a carousel's
 * products from the cart this way): the list mappers' fields, read through the line's attributes.
 */
fun ProductViewDataModel.Companion.fromLineItem(
    item: LineItem,
    iPrefrenceHelper: IPrefrenceHelper,
    solveliaConfiguration: ConfigRepository,
    remoteConfig: RemoteConfigManager,
    productVariantProcessor: ProductVariantProcessor,
    carouselType: CarouselType?,
): ProductViewDataModel {
    val productAttr = ProductAttributes(item)
    val cartModel = ProductCartItemModel(productAttr, solveliaConfiguration, iPrefrenceHelper, remoteConfig).apply { updatePriceFlags() }
    val unit = cartModel.getUnitOfMeasure()
    return ProductViewDataModel(
        productAttr.getBrandName().trim(),
        item.sku.toString(),
        productAttr.getId(),
        cartModel.getBrandName() ?: "",
        cartModel.getTitle(),
        if (cartModel.regularPriceText.isNotEmpty() || cartModel.getDiscountPercentage().isNotEmpty()) formatPriceWithUnit(cartModel.regularPriceText, unit) else SpannableString(""),
        if (cartModel.cardPriceText.isNotEmpty()) formatPriceWithUnit(cartModel.cardPriceText, unit) else SpannableString(""),
        cartModel.getCartQuantity(),
        cartModel.getQuantityWithUnit(),
        if (cartModel.unitPriceText.isNotEmpty()) formatPriceWithUnit(cartModel.unitPriceText, unit) else SpannableString(""),
        cartModel.getDiscountPercentage(),
        AppHelpers.formatPricePerUnit("internet", item.prices, iPrefrenceHelper),
        AppHelpers.formatPricePerUnit("cmr", item.prices, iPrefrenceHelper),
        cartModel.getStickerApp(),
        cartModel.getFirstImageUrl(),
        remoteConfig.isCmrStickerEnabled(),
        DefaultsProvider.getHolder().containsSku(item.sku ?: ""),
        cartModel.showSavings,
        1,
        AppHelpers.getCountryFlagResId(iPrefrenceHelper.getCountryName()),
        cartModel.buildVariantsData(productVariantProcessor),
        cartModel.getFullTitle(),
        cartModel.isBestPrice(),
        cartModel.hasCardPrice,
        !item.isProductOutOfStock,
        item.key ?: "",
        cartModel.getStickerMxn(),
        cartModel,
        carouselType,
        promotions = item.promotions,
        showPromotionBadge = cartModel.hasSticker,
        isBIAProduct = cartModel.isFrequentProduct2(),
        shippingOptions = productAttr.getImages(),
        shippingOptionViewState = item.shippingOptionViewState,
    )
}

/** The companion form that the grouped search listing calls: [ProductViewDataMapper.searchResultToProductViewModel]. */
fun ProductViewDataModel.Companion.searchResultToProductViewModel(
    lineItem: com.solvelia.search.model.Result,
    iPrefrenceHelper: IPrefrenceHelper,
    solveliaConfiguration: ConfigRepository,
    remoteConfig: RemoteConfigManager,
    variantsData: variant.VariantSelector?,
): ProductViewDataModel = ProductViewDataMapper.searchResultToProductViewModel(lineItem, iPrefrenceHelper, solveliaConfiguration, remoteConfig, variantsData)
