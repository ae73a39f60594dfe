/*
 * Turns a prepare-checkout API response into the OnePageUIData model used by the one-page
 * checkout. Each cart line becomes a OnePageCartProduct with a thumbnail image URL and formatted
 * prices. Shipping, payment, totals, consents and the order summary are each handed to their own
 * injected converter. Payment method data and delivery groups are copied into an
 * OrderApiRequestData, and the whole response is also kept on the result. Absent fields become
 * empty values rather than nulls, and apply is the only public entry point.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import helpers.StringBuilderAppender

import com.welderel.base.imageLoader.ImageSize
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.base.utils.CheckoutConstants
import com.welderel.checkout.onepagecheckout.api.model.ApiPrepareResponse
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderApiRequestData

import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.apiresponse.ApiLineItem
import core.mobile.cart.model.apiresponse.PriceItem
import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty

class OnePagePrepareConverter(
    private val priceFormatter: PriceFormatterV2,
    private val currencyFormatter: CurrencyNumberFormatter,
    private val onePageCartPriceConverter: OnePageCartPriceConverter,
    private val onePageShippingConverter: OnePageShippingConverter,
    private val onePagePaymentConverter: OnePagePaymentConverter,
    private val onePageOrderSummaryConverter: OnePageOrderSummaryConverter,
    private val onePageConsentConverter: OnePageConsentConverter,
    private val imageUrlFormatter: ImageUrlFormatter,
    private val checkoutSummaryConverter: CheckoutSummaryConverter
) : Converter<ApiPrepareResponse, OnePageUIData> {

    /**
     * Reads every field through with(apiPrepareResponse), so unqualified names such as cartLines,
     * shipping, payment and coupon are properties of the response.
     */
    private fun getOnePageUIData(apiPrepareResponse: ApiPrepareResponse): OnePageUIData {
        return with(apiPrepareResponse) {
            // A null cartLines yields an empty product list. Each line's prices are converted
            // twice: once through onePageCartPriceConverter into cartPrice, and once kept as the
            // plain converted list in cartPrices.
            val cartProducts = cartLines?.map {
                OnePageCartProduct(
                    cartLineId = it.cartLineId.orEmpty(),
                    name = it.name.orEmpty(),
                    imageUrl = imageUrlFormatter
                        .getFormattedImageUrl(it.imageUrl.orEmpty(), ImageSize.THUMBNAIL),
                    cartPrice = onePageCartPriceConverter
                        .apply(it.prices.toOnePagePrice()),
                    merchantCategory = it.merchantCategory.orEmpty(),
                    productId = it.productId.orEmpty(),
                    variantId = it.variantId.orEmpty(),
                    quantity = it.quantity?.quantityNumber?.toString().orEmpty(),
                    color = it.attributes?.colorGroup.orEmpty(),
                    size = it.attributes?.size.orEmpty(),
                    listLineId = it.listLineId.orEmpty(),
                    globalCategory = it.globalCategory.orEmpty(),
                    brandName = it.brandName.orEmpty(),
                    sellerName = it.sellerName.orEmpty(),
                    sellerId = it.sellerId.orEmpty(),
                    cartPrices = it.prices.toOnePagePrice()
                )
            }.orEmpty()
            // is3dsRequired is true only when threeDsFlow is "ENABLED" in any letter case, so a
            // null payment, option or flow gives false. A missing coupon gives an empty
            // couponDescription. cartCount is the number of lines, while totalQuantityCount is
            // taken from the response as sent.
            OnePageUIData(
                orderNumber = order?.orderNumber.orEmpty(),
                cartId = cartId.orEmpty(),
                cartCount = cartLines.orEmpty().size.orEmpty(),
                totalQuantityCount = totalProductsQuantityCount.orEmpty(),
                cartItems = cartProducts,
                shippingData = onePageShippingConverter.apply(shipping),
                paymentData = onePagePaymentConverter.apply(payment),
                orderSummaryTotals = onePageOrderSummaryConverter.apply(totals),
                consents = onePageConsentConverter.apply(consents),
                orderApiRequestData = OrderApiRequestData(
                    methodData = payment?.methodData,
                    deliveryGroups = shipping?.deliveryGroups
                ),
                prepareApiResponse = apiPrepareResponse,
                is3dsRequired = payment?.paymentOption?.threeDsFlow.equals("ENABLED", true),
                checkoutSummary = checkoutSummaryConverter.apply(apiPrepareResponse.orderSummaryDetails),
                isWelderelSeller = isWelderelSeller(apiPrepareResponse.cartLines.orEmpty()),
                couponDescription = coupon?.let { it.couponDescription.orEmpty() } ?: "",
                false,
                puntosIncompatibleCartLineIds = puntosIncompatibleCartLineIds.orEmpty()
            )
        }
    }


    /**
     * Returns true only when every line's seller id is in the Welderel seller list. An empty cart
     * also returns true.
     */
    private fun isWelderelSeller(cartLines: List<ApiLineItem>): Boolean {
        val cartSellerIds = cartLines.map { it.sellerId }
        if (cartSellerIds.isNotEmpty()) {
            cartSellerIds.forEach {
                // The first seller id that is not in CheckoutConstants.welderelSellers ends the
                // check. For example, with ids [A, B, X] and only A and B listed, the loop returns
                // false at X without looking further.
                if (it !in CheckoutConstants.welderelSellers) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * A null price list gives an empty list. Otherwise each PriceItem becomes one CartPrice in the
     * same order. Its formatted string is built by StringBuilderAppender from the fraction and
     * cent amount, and a missing type becomes an empty string.
     */
    private fun List<PriceItem>?.toOnePagePrice(): List<CartPrice> {
        if (this == null) return emptyList()

        return this.map {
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
    }

    override fun apply(input: ApiPrepareResponse): OnePageUIData {
        return getOnePageUIData(input)
    }

}
