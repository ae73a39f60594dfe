/*
 * Turns shipping products into OnePageCartProduct rows for the one-page checkout, one row per
 * product in input order, so an empty input gives an empty list. Each product's prices are
 * formatted into CartPrice items and then passed through onePageCartPriceConverter. Unlike lines
 * built from the prepare response, the image URL is used as given, merchantCategory is always
 * empty, and warranty and service flags are derived from the product's additional services.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import helpers.StringBuilderAppender

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct

import core.mobile.cart.model.CartPrice
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.shipping.model.Product

class OnePageShippingProductsConverter(
    private val onePageCartPriceConverter: OnePageCartPriceConverter,
    private val currencyFormatter: CurrencyNumberFormatter,
    private val priceFormatter: PriceFormatterV2
) : Converter<List<Product>, List<OnePageCartProduct>> {

    /**
     * A product counts as having a warranty or a service when any additional service item has
     * productType exactly "WARRANTY" or "SERVICE", with case mattering. Null additionalServices
     * gives false for both flags.
     */
    override fun apply(input: List<Product>): List<OnePageCartProduct> {
        val onePageCartProducts = mutableListOf<OnePageCartProduct>()
        input.forEach { product ->
            onePageCartProducts.add(
                OnePageCartProduct(
                    cartLineId = product.cartLineId.orEmpty(),
                    name = product.item?.displayName.orEmpty(),
                    imageUrl = product.item?.imageUrl.orEmpty(),
                    cartPrice = onePageCartPriceConverter.apply(
                        product.prices.orEmpty()
                            .map {
                                // Formats each price the same way as the prepare converter:
                                // fraction and cent amount go to StringBuilderAppender, and a
                                // missing cent amount or type becomes empty. A null price list
                                // gives no prices.
                                CartPrice(
                                    formattedPrice = StringBuilderAppender.formatPrice(
                                        fraction = it.price?.fraction,
                                        priceFormatter = priceFormatter,
                                        centAmount = it.price?.centAmount.orEmpty(),
                                        currencyNumberFormatter = currencyFormatter
                                    ),
                                    type = it.type.orEmpty(),
                                    0.0
                                )
                            }
                    ),
                    merchantCategory = "",
                    productId = product.item?.productId.orEmpty(),
                    variantId = product.item?.variantId.orEmpty(),
                    quantity = product.quantity?.quantityNumber?.toString().orEmpty(),
                    isWarrantyAvailable = product.additionalServices?.any { service ->
                        service.item?.productType == "WARRANTY"
                    } ?: false,
                    isServiceAvailable = product.additionalServices?.any { service ->
                        service.item?.productType == "SERVICE"
                    } ?: false,
                    color = product.item?.attributes?.colorGroup.orEmpty(),
                    size = product.item?.attributes?.size.orEmpty(),
                    brandName = product.item?.brandName.orEmpty(),
                    sellerId = product.item?.sellerId.orEmpty(),
                )
            )
        }
        return onePageCartProducts
    }
}
