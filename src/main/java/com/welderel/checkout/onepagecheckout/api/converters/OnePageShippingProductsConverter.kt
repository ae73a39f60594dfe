package com.welderel.checkout.onepagecheckout.api.converters

import formatter.StringBuilderAppender

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct

import core.mobile.cart.model.CartPrice
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.shipping.model.Product

/**
 * Builds cart products from shipping products. Unlike the prepare converter, it passes the image
 * URL through unformatted and leaves parentMerchantCategory empty. Fields it does not set take
 * their defaults.
 */
internal class OnePageShippingProductsConverter(
    private val onePageCartPriceConverter: OnePageCartPriceConverter,
    private val currencyFormatter: CurrencyNumberFormatter,
    private val priceFormatter: PriceFormatterV2
) : Converter<List<Product>, List<OnePageCartProduct>> {

    override fun apply(input: List<Product>): List<OnePageCartProduct> {
        val onePageCartProducts = mutableListOf<OnePageCartProduct>()
        // A product gets warrantyPresent when any additional service item has type WARRANTY, and
        // sapServicePresent when any has type SERVICE. Exact case is required, and null services
        // give false for both.
        input.forEach { product ->
            onePageCartProducts.add(
                OnePageCartProduct(
                    cartLineId = product.getCartLineId().orEmpty(),
                    displayName = product.getItem()?.displayName.orEmpty(),
                    imageUrl = product.getItem()?.imageUrl.orEmpty(),
                    price = onePageCartPriceConverter.apply(
                        product.getPrices().orEmpty()
                            .map {
                                // Each price is formatted from its fraction and cent amount, with
                                // a fixed 0.0 as the third argument, before the cart price
                                // converter applies.
                                CartPrice(
                                    sale = StringBuilderAppender.format(
                                        price = it.getPrice()?.fraction,
                                        priceFormatter = priceFormatter,
                                        centAmount = it.getPrice()?.centAmount.orEmpty(),
                                        currencyFormatter = currencyFormatter
                                    ),
                                    type = it.getType().orEmpty(),
                                    0.0
                                )
                            }
                    ),
                    parentMerchantCategory = "",
                    productId = product.getItem()?.productId.orEmpty(),
                    variantId = product.getItem()?.variantId.orEmpty(),
                    productQuantity = product.getQuantity()?.quantityNumber.toString(),
                    warrantyPresent = product.getAdditionalServices()?.any { service ->
                        service.item?.productType == "WARRANTY"
                    } ?: false,
                    sapServicePresent = product.getAdditionalServices()?.any { service ->
                        service.item?.productType == "SERVICE"
                    } ?: false,
                    colorGroup = product.getItem()?.attributes?.colorGroup.orEmpty(),
                    size = product.getItem()?.attributes?.size.orEmpty(),
                    brand = product.getItem()?.brandName.orEmpty(),
                    sellerId = product.getItem()?.sellerId.orEmpty(),
                )
            )
        }
        // The output keeps the input order, one product per entry. Empty input gives an empty
        // list.
        return onePageCartProducts
    }
}
