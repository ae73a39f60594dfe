/*
 * Turns product data from recommendations, favorites and search results into ProductViewDataModel
 * objects for product cards, and rewrites recommendation image URLs to a fixed size. Each mapper
 * wraps the source item in ProductAttributes, builds a ProductCartItemModel from it plus the
 * configuration and preference objects, and calls updatePriceFlags. It then reads titles,
 * formatted prices, stickers, stock and variant data from those two objects. The two list mappers
 * also wrap each model in a ProductViewItem with the caller's click listener, while the search
 * mapper returns the bare model. The object holds no fields of its own.
 */
package app.productlist

import android.text.SpannableString

import app.address.util.AppHelpers
import app.address.util.formatPriceWithUnit

import carousel.CarouselType
import app.config.ConfigRepository
import app.defaults.DefaultsProvider
import image.ImageDimension as ImageSize
import app.productcart.ProductAttributes
import app.productcart.ProductCartItemModel
import remoteconfig.RemoteConfigManager
import app.ui5.ImageUrls
import logging.LogSink
import com.solvelia.cart.model.FavLineItem
import com.solvelia.cart.model.LineItem
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem
import com.solvelia.ui.home.calneFen.data.model.apiResponse.RecommendedProductsResponse
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.widget.productview.ProductViewDataModel
import variant.VariantSelector

object ProductViewDataMapper {

    /**
     * Resizes the URL of every line item image in place to 240x240 and logs the
     * resulting images. Returns the response unchanged when there are no results
     * or the first result has no line items.
     */
    @JvmStatic
    fun withResizedImages(
        response: RecommendedProductsResponse,
        config:   RemoteConfigManager
    ): RecommendedProductsResponse {
        val results = response.results
        // Only the first result's line items are checked here. A later result whose line items are
        // null is passed over by the null check inside the loop.
        if (!results.isNullOrEmpty() && !results.first().lineItems.isNullOrEmpty()) {
            for (result in results) {
                val resultLines = result.lineItems
                if (resultLines != null) {
                    for (line in resultLines) {
                        val images = line.images
                        if (images != null) {
                            for (img in images) {
                                // The URL is overwritten on the image objects themselves, so the
                                // input response sees the change too, not just the returned copy.
                                img.url = ImageUrls.resizeImageUrl(
                                    img.url,
                                    ImageSize(240, 240),
                                    config.imageDomainConfig.value
                                )
                            }
                        }
                        line.images = images
                        // Logs once per line item, tagged with the result type, after all of that
                        // item's images have been resized.
                        LogSink.debug("Resized : " + result.type, line.images.toString())
                    }
                }
                result.lineItems = resultLines
            }
            // The copy holds the same results list that was just changed in place.
            return response.copy(results = results)
        }
        return response
    }

    @JvmStatic
    fun List<CalneFenLineItem>.toProductViewModels(
            productViewListener: ProductClickListener,
            iPrefrenceHelper: IPrefrenceHelper,
            solveliaConfiguration: ConfigRepository,
            remoteConfig: RemoteConfigManager,
            productVariantProcessor: ProductVariantProcessor,
            carouselType: CarouselType?,
            sectionTitle: String?,
    ): ArrayList<ProductViewItem> {
        // mapTo fills a list sized to the input up front and keeps the input order, giving one
        // ProductViewItem per line item.
        return mapTo(ArrayList(size)) { item ->
            val productAttribute = ProductAttributes(item)
            val productCartItemModel = ProductCartItemModel(productAttribute, solveliaConfiguration, iPrefrenceHelper, remoteConfig)
            // Every price text and flag read below comes after this call.
            productCartItemModel.updatePriceFlags()

            // The flag resource is looked up again for each item from the stored country name.
            val storeCountry = AppHelpers.getCountryFlagResId(iPrefrenceHelper.getCountryName())

            val brandName = productAttribute.getBrandName().trim()
            val skuText = item.sku.toString()
            val productId = productAttribute.getId()
            val manufacturer = productCartItemModel.getBrandName() ?: ""
            val productName = productCartItemModel.getTitle()

            // The regular price is shown when there is either a regular price text or a discount
            // percentage. For example, an empty regular price with discount text still goes
            // through formatPriceWithUnit with an empty price. A null unit of measure is passed as
            // an empty string, here and in the two price blocks below.
            val regularPriceSpannable = if (productCartItemModel.regularPriceText.isNotEmpty() || productCartItemModel.getDiscountPercentage().isNotEmpty()) {
                formatPriceWithUnit(productCartItemModel.regularPriceText, productCartItemModel.getUnitOfMeasure() ?: "")
            } else {
                SpannableString("")
            }


            val priceToPaySpannable = if (productCartItemModel.cardPriceText.isNotEmpty()) {
                formatPriceWithUnit(productCartItemModel.cardPriceText, productCartItemModel.getUnitOfMeasure() ?: "")
            } else {
                SpannableString("")
            }

            val cartQuantity = productCartItemModel.getCartQuantity()

            val quantityWithUnit = productCartItemModel.getQuantityWithUnit()

            val priceMxnSpannable = if (productCartItemModel.unitPriceText.isNotEmpty()) {
                formatPriceWithUnit(productCartItemModel.unitPriceText, productCartItemModel.getUnitOfMeasure() ?: "")
            } else {
                SpannableString("")
            }


            val hasAmountDiscountTxt = productCartItemModel.getDiscountPercentage()
            // Both per-unit texts come from the item's own price list, one for the internet price
            // type and one for cmr.
            val priceMxnText = AppHelpers.formatPricePerUnit("internet", item.prices, iPrefrenceHelper)
            val priceMxnWithCmrDiscountTxt = AppHelpers.formatPricePerUnit("cmr", item.prices, iPrefrenceHelper)

            val isFrozen = productCartItemModel.getStickerApp()



            val imageUrl = productCartItemModel.getFirstImageUrl()

            val isCmrSticker =  remoteConfig.isCmrStickerEnabled()
            // A null sku is looked up as an empty string.
            val isInDefault = DefaultsProvider.getHolder().containsSku(item.sku ?: "")

            val hasDiscount = productCartItemModel.showSavings

            val variants = productCartItemModel.buildVariantsData(productVariantProcessor)

            val completeProductName = productCartItemModel.getFullTitle()
            val isBestPrice = productCartItemModel.isBestPrice()
            val hasPriceToPay = productCartItemModel.hasCardPrice
            // Missing stock and promotion flags count as false, and a missing key becomes an empty
            // string.
            val hasStock = item.hasStock ?: false
            val key = item.key ?: ""
            val stickerMxn = productCartItemModel.getStickerMxn()
            val isPromoted = item.isPromoted ?: false
            val promotions = item.promotions
            val hasSticker = productCartItemModel.hasSticker
            val isExpressProductV2 = productCartItemModel.isFrequentProduct2()
            val shippingOptionViewState = item.shippingOptionViewState
            val images = productAttribute.getImages()

            // Build Product Data with values
            val productDataModel = ProductViewDataModel(
                brandName,
                skuText,
                productId,
                manufacturer,
                productName,
                regularPriceSpannable,
                priceToPaySpannable,
                cartQuantity,
                quantityWithUnit,
                priceMxnSpannable,
                hasAmountDiscountTxt,
                priceMxnText,
                priceMxnWithCmrDiscountTxt,
                isFrozen,
                imageUrl,
                isCmrSticker,
                isInDefault,
                hasDiscount,
                1,
                storeCountry,
                variants,
                completeProductName,
                isBestPrice,
                hasPriceToPay,
                hasStock,
                key,
                stickerMxn,
                productCartItemModel,
                carouselType,
                isPromoted,
                promotions,
                sectionTitle,
                hasSticker,
                isExpressProductV2,
                images,
                shippingOptionViewState,
            )

            // Each card keeps the listener passed in, so every item in the returned list shares
            // one listener.
            ProductViewItem(productViewListener, productDataModel)
        }
    }

    @JvmStatic
    fun List<FavLineItem>.favoritesToProductViewModels(
        productViewListener: ProductClickListener,
        iPrefrenceHelper: IPrefrenceHelper,
        solveliaConfiguration: ConfigRepository,
        remoteConfig: RemoteConfigManager,
        productVariantProcessor: ProductVariantProcessorImpl,
    ): ArrayList<ProductViewItem> {
        // Same mapping as toProductViewModels, but for favorites. The carousel-type, promoted and
        // section-title slots filled there are left out here, so they take the constructor's
        // defaults.
        return mapTo(ArrayList(size)) { item ->
            val productAttr = ProductAttributes(item)
            val cartModel = ProductCartItemModel(productAttr, solveliaConfiguration, iPrefrenceHelper, remoteConfig).apply {
                updatePriceFlags()
            }
            val storeCountry = AppHelpers.getCountryFlagResId(iPrefrenceHelper.getCountryName())
            ProductViewDataModel(
                productAttr.getBrandName().trim(),
                item.sku.toString(),
                productAttr.getId(),
                cartModel.getBrandName() ?: "",
                cartModel.getTitle(),
                if (cartModel.regularPriceText.isNotEmpty() || cartModel.getDiscountPercentage().isNotEmpty()) formatPriceWithUnit(cartModel.regularPriceText, cartModel.getUnitOfMeasure() ?: "") else SpannableString(""),
                if (cartModel.cardPriceText.isNotEmpty()) formatPriceWithUnit(cartModel.cardPriceText, cartModel.getUnitOfMeasure() ?: "") else SpannableString(""),
                cartModel.getCartQuantity(),
                cartModel.getQuantityWithUnit(),
                if (cartModel.unitPriceText.isNotEmpty()) formatPriceWithUnit(cartModel.unitPriceText, cartModel.getUnitOfMeasure() ?: "") else SpannableString(""),
                cartModel.getDiscountPercentage(),
                AppHelpers.formatPricePerUnit("internet", item.prices, iPrefrenceHelper),
                AppHelpers.formatPricePerUnit("cmr", item.prices, iPrefrenceHelper),
                cartModel.getStickerApp(),
                cartModel.getFirstImageUrl(),
                remoteConfig.isCmrStickerEnabled(),
                DefaultsProvider.getHolder().containsSku(item.sku ?: ""),
                cartModel.showSavings,
                1,
                storeCountry,
                cartModel.buildVariantsData(productVariantProcessor),
                cartModel.getFullTitle(),
                cartModel.isBestPrice(),
                cartModel.hasCardPrice,
                item.hasStock ?: false,
                item.key ?: "",
                cartModel.getStickerMxn(),
                cartModel,
                promotions = item.promotions,
                showPromotionBadge = cartModel.hasSticker,
                isBIAProduct = cartModel.isFrequentProduct2(),
                shippingOptions = productAttr.getImages(),
                shippingOptionViewState = item.shippingOptionViewState,
            ).also {
                    // Copied from the favorite item onto the built model before it is wrapped. The
                    // other mappers leave these two values untouched.
                    it.showToolTipAndArrowPosition = item.showToolTipAndArrowPosition
                    it.isExpressProduct = item.isExpressProduct
            }.let { data -> ProductViewItem(productViewListener, data) }
        }
    }

    @JvmStatic
    fun searchResultToProductViewModel(
        lineItem: com.solvelia.search.model.Result,
        iPrefrenceHelper: IPrefrenceHelper,
        solveliaConfiguration: ConfigRepository,
        remoteConfig: RemoteConfigManager,
        variantsData: VariantSelector?,
    ): ProductViewDataModel {
        // Unlike the list mappers, the caller supplies the variant data, and the result is
        // returned unwrapped, without a listener.
        val productAttr = ProductAttributes(lineItem)
        val cartModel = ProductCartItemModel(productAttr, solveliaConfiguration, iPrefrenceHelper, remoteConfig).apply {
            updatePriceFlags()
        }
        val storeCountry = AppHelpers.getCountryFlagResId(iPrefrenceHelper.getCountryName())
        // Differs from the list mappers in three ways. The first field gets the product name
        // rather than the trimmed brand name, the CMR sticker and stock flags are fixed to true
        // instead of being read from config and the item, and promotions come from
        // ProductAttributes.
        return ProductViewDataModel(
            productAttr.getProductName(),
            productAttr.sku.toString(),
            productAttr.getId(),
            cartModel.getBrandName() ?: "",
            cartModel.getTitle(),
            if (cartModel.regularPriceText.isNotEmpty() || cartModel.getDiscountPercentage().isNotEmpty()) formatPriceWithUnit(cartModel.regularPriceText, cartModel.getUnitOfMeasure() ?: "") else SpannableString(""),
            if (cartModel.cardPriceText.isNotEmpty()) formatPriceWithUnit(cartModel.cardPriceText, cartModel.getUnitOfMeasure() ?: "") else SpannableString(""),
            cartModel.getCartQuantity(),
            cartModel.getQuantityWithUnit(),
            if (cartModel.unitPriceText.isNotEmpty()) formatPriceWithUnit(cartModel.unitPriceText, cartModel.getUnitOfMeasure() ?: "") else SpannableString(""),
            cartModel.getDiscountPercentage(),
            AppHelpers.formatPricePerUnit("internet", lineItem.prices, iPrefrenceHelper),
            AppHelpers.formatPricePerUnit("cmr", lineItem.prices, iPrefrenceHelper),
            cartModel.getStickerApp(),
            cartModel.getFirstImageUrl(),
            true,
            DefaultsProvider.getHolder().containsSku(productAttr.sku ?: ""),
            cartModel.showSavings,
            1,
            storeCountry,
            variantsData,
            cartModel.getFullTitle(),
            cartModel.isBestPrice(),
            cartModel.hasCardPrice,
            true,
            lineItem.key,
            cartModel.getStickerMxn(),
            cartModel,
            isPromoted = lineItem.isPromoted,
            promotions = productAttr.getPromotions(),
            showPromotionBadge = cartModel.hasSticker,
            isBIAProduct = cartModel.isFrequentProduct2(),
            shippingOptionViewState = when (productAttr.type) {
                // The item is cast according to the ProductAttributes type code: 0, 1 and 2 select
                // CalneFenLineItem, LineItem and FavLineItem, and anything else selects the search
                // Result. If the code does not match the item's actual class, the cast throws
                // ClassCastException.
                0 -> (productAttr.item as CalneFenLineItem).shippingOptionViewState
                1 -> (productAttr.item as LineItem).shippingOptionViewState
                2 -> (productAttr.item as FavLineItem).shippingOptionViewState
                else -> (productAttr.item as com.solvelia.search.model.Result).shippingOptionViewState
            },
            shippingOptions = productAttr.getImages(),
        )
    }
}
