/*
 * Turns the shipping response's product list into the view states the shipping screen renders, one
 * entry per product, in input order. It works as an RxJava BiFunction that receives the products
 * together with a CurrencyNumberFormatter. Every product, unit, service and bundle price is
 * formatted by StringBuilderAppender.formatPrice with that formatter and the injected
 * PriceFormatterV2. Each product price is also wrapped into a TotalPricesItem by
 * getTotalPricesItemFrom and passed to AnalyticsShippingPriceDataConverter. Nested prices,
 * additional services and custom info are mapped element by element, and absent values become
 * empty strings, false or empty lists.
 */
package core.mobile.shipping.viewstate

import helpers.StringBuilderAppender
import io.reactivex.functions.BiFunction
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CartProduct
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.getBoolean
import core.mobile.common.getInt
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.common.toStringOrEmpty
import core.mobile.shipping.model.BundleInfoVS
import core.mobile.shipping.model.Product
import core.mobile.shipping.model.ProductPrice
import core.mobile.shipping.model.ShippingProductPrice
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.totalprices.Price
import core.mobile.totalprices.TotalPricesItem

/**
 * Holds no state besides its two injected converters, so one instance can serve repeated apply
 * calls with different product lists and currency formatters.
 */
@Suppress("UnnecessaryAbstractClass")
class ShippingItemsViewStateConverter(
    private val analyticsShippingPriceDataConverter: AnalyticsShippingPriceDataConverter,
    private val priceFormatterV2: PriceFormatterV2
) :
    BiFunction<List<Product>, CurrencyNumberFormatter, List<ShippingProductViewState>> {

    override fun apply(
        productList: List<Product>,
        currencyNumberFormatter: CurrencyNumberFormatter
    ): List<ShippingProductViewState> {
        // Presized to the input size because exactly one view state is added per product.
        val list = ArrayList<ShippingProductViewState>(productList.size)

        productList.forEach { product ->
            list.add(
                ShippingProductViewState(
                    productId = getNonNullableString(product.item?.productId),
                    productType = getNonNullableString(product.item?.productType),
                    variantId = getNonNullableString(product.item?.variantId),
                    quantityNumber = product.quantity?.quantityNumber.toStringOrEmpty(),
                    quantityUnit = getNonNullableString(product.quantity?.quantityUnit),
                    imageUrl = getImageUrl(product.item?.imageUrl),
                    cartLineId = getNonNullableString(product.cartLineId),
                    isWarrantyAvailable = product.additionalServices?.any { additionalService ->
                        additionalService.item?.productType == "WARRANTY"
                    }.orFalse(),
                    isServiceAvailable = product.additionalServices?.any { additionalService ->
                        additionalService.item?.productType == "SERVICE"
                    }.orFalse(),
                    displayName = product.item?.displayName.orEmpty(),
                    brandId = product.item?.brandId.orEmpty(),
                    brandName = product.item?.brandName.orEmpty(),
                    prices = product.prices?.map {
                        // The formatted text and the analytics data come from the same
                        // ProductPrice, so both describe one amount.
                        ShippingProductPrice(
                            formattedPrice = StringBuilderAppender.formatPrice(
                                it.price?.fraction,
                                priceFormatterV2,
                                it.price?.centAmount.orEmpty(),
                                currencyNumberFormatter
                            ),
                            type = it.type.orEmpty(),
                            analyticsShippingPriceData = analyticsShippingPriceDataConverter.apply(getTotalPricesItemFrom(it))
                        )
                    } ?: emptyList(),
                    unitPrice = StringBuilderAppender.formatPrice(
                        product.unitPrice?.fraction,
                        priceFormatterV2,
                        product.unitPrice?.centAmount.orEmpty(),
                        currencyNumberFormatter
                    ),
                    additionalServices = product.additionalServices?.map {
                        // Each service keeps both its own cartLineId and its parentLineId, so the
                        // view can tie it back to the product line it belongs to.
                        ShippingProductViewState.AdditionalService(
                            productType = it.item?.productType.orEmpty(),
                            displayName = it.item?.displayName.orEmpty(),
                            imageUrl = it.item?.imageUrl.orEmpty(),
                            productId = it.item?.productId.orEmpty(),
                            variantId = it.item?.variantId.orEmpty(),
                            cartLineId = it.cartLineId.orEmpty(),
                            parentLineId = it.parentLineId.orEmpty(),
                            quantityNumber = it.quantity?.quantityNumber.toStringOrEmpty(),
                            quantityUnit = it.quantity?.quantityUnit.orEmpty(),
                            unitPrice = StringBuilderAppender.formatPrice(
                                it.unitPrice?.fraction,
                                priceFormatterV2,
                                it.unitPrice?.centAmount.orEmpty(),
                                currencyNumberFormatter
                            ),
                            prices = it.prices?.map {
                                // A service price carries both display text and a numeric amount,
                                // unlike ShippingProductPrice above, which carries analytics data
                                // instead.
                                CartPrice(
                                    formattedPrice = StringBuilderAppender.formatPrice(
                                        it.price?.fraction,
                                        priceFormatterV2,
                                        it.price?.centAmount.orEmpty(),
                                        currencyNumberFormatter
                                    ),
                                    type = it.type.orEmpty(),
                                    price = it.price?.centAmount.orEmpty() / (it.price?.fraction ?: 1.0)
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList(),
                    colorName = product.item?.attributes?.colorGroup.orEmpty(),
                    colorCode = product.item?.attributes?.colorCode.orEmpty(),
                    size = product.item?.attributes?.size.orEmpty(),
                    customInfo = product.customInfo?.map {
                        // A null values list becomes an empty list, and a null isMandatory counts
                        // as not mandatory.
                        CartProduct.CustomInfo(
                            description = it.description.orEmpty(),
                            group = it.group.orEmpty(),
                            id = it.id.orEmpty(),
                            isMandatory = it.isMandatory.orFalse(),
                            name = it.name.orEmpty(),
                            order = it.order.orEmpty(),
                            type = it.type.orEmpty(),
                            values = it.values ?: emptyList()
                        )
                    } ?: emptyList(),
                    isBundled = product.isBundled.getBoolean(),
                    isPartOfBundle = product.isPartOfBundle.getBoolean(),
                    bundleInfo = BundleInfoVS(
                        bundleProductId = product.bundleInfo?.item?.productId.orEmpty(),
                        bundleVariantId = product.bundleInfo?.item?.variantId.orEmpty(),
                        bundleProductType = product.bundleInfo?.item?.productType.orEmpty(),
                        bundleImageUrl = product.bundleInfo?.item?.imageUrl.orEmpty(),
                        bundleDisplayName = product.bundleInfo?.item?.displayName.orEmpty(),
                        bundleBrandName = product.bundleInfo?.item?.brandName.orEmpty(),
                        bundleQty = product.bundleInfo?.quantity?.quantityNumber.getInt().toString(),
                        bundleQtyUnit = product.bundleInfo?.quantity?.quantityUnit.orEmpty(),
                        bundleUnitPrice = StringBuilderAppender.formatPrice(
                            product.bundleInfo?.unitPrice?.fraction,
                            priceFormatterV2,
                            product.bundleInfo?.unitPrice?.centAmount.orEmpty(),
                            currencyNumberFormatter
                        )
                    ),
                    isCCOnly = product.isCcOnly.orFalse(),
                    sellerId = product.item?.sellerId.orEmpty(),
                    isValidBundleLine = getIsValidBundleLine(product),
                    globalCategory = product.item?.globalCategory.orEmpty()
                )
            )
        }
        return list
    }

    /**
     * Same effect as orEmpty on a String: null becomes the empty string and any other value is
     * returned as is.
     */
    private fun getNonNullableString(apiData: String?): String {
        return apiData ?: ""
    }

    /**
     * Both conditions must hold: a line with parentLineId "abc" but a null or false bundleLine is
     * not valid, and neither is a line with bundleLine true but an empty or null parentLineId.
     */
    private fun getIsValidBundleLine(product: Product): Boolean {
        return product.parentLineId.orEmpty().isNotEmpty() && product.bundleLine.orFalse()
    }

    // Falls back to a placeholder image when the item has no image URL
    private fun getImageUrl(imageUrl: String?): String {
        // An empty string counts as missing here as well as null, because isNullOrEmpty is
        // checked.
        return if (imageUrl.isNullOrEmpty()) "https://cdn.example/is/image/placeholder/881519584" else imageUrl
    }

    /**
     * Wraps a single product price as the total of a TotalPricesItem, the shape
     * AnalyticsShippingPriceDataConverter accepts, so that converter is reused for per-line
     * prices.
     */
    private fun getTotalPricesItemFrom(productPrice: ProductPrice) = TotalPricesItem(
        total = Price(
            currency = productPrice.price?.currency,
            centAmount = productPrice.price?.centAmount,
            fraction = productPrice.price?.fraction
        )
    )
}
