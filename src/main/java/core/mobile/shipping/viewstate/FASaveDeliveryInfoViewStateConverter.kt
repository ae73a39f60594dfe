/*
 * Turns a save-delivery-info API response into the shipping screen's view state, and acts as an
 * RxJava Function. apply reads everything from the response's cart and puts an empty string, empty
 * list or false in place of any missing value. The order summary and each total's analytics data
 * are built by the injected converters. Price amounts are formatted by
 * StringBuilderAppender.formatPrice with the injected formatters. apply always returns
 * ResponseState.Success, even when the response's data or cart is null.
 */
package core.mobile.shipping.viewstate

import helpers.StringBuilderAppender

import io.reactivex.functions.Function

import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.shipping.FAShippingPriceType
import core.mobile.shipping.model.ApiSaveDeliveryInfoResponse
import core.mobile.shipping.model.ShippingPrice
import core.mobile.shipping.model.ShippingPromotion
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.ShippingPromotionsDiscountsResponse
import core.mobile.totalprices.TotalPrices
import core.mobile.totalprices.TotalPricesItem

class FASaveDeliveryInfoViewStateConverter(
    private val priceFormatter: PriceFormatterV2,
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val analyticsShippingPriceDataConverter: AnalyticsShippingPriceDataConverter,
    private val checkoutSummaryConverter: CheckoutSummaryConverter
) : Function<ApiSaveDeliveryInfoResponse, ResponseState<FAShippingSaveDeliveryViewState>> {

    override fun apply(responseData: ApiSaveDeliveryInfoResponse): ResponseState<FAShippingSaveDeliveryViewState> {
        // The summary is built before the view state; a null orderSummaryDetails is passed
        // straight to the converter.
        val checkoutSummary = checkoutSummaryConverter.apply(responseData.data?.cart?.orderSummaryDetails)
        return ResponseState.Success(
            FAShippingSaveDeliveryViewState(
                totalPrices = getTotalPrices(responseData.data?.cart?.totalPrices),
                promotion = ShippingPromotion(responseData.data?.cart?.promotions?.id ?: "", responseData.data?.cart?.promotions?.description ?: ""),
                totalPromotions = responseData.data?.cart?.promotions?.totalPromotions ?: emptyList(),
                shippingDiscounts = responseData.data?.cart?.shippingDiscounts ?: emptyList(),
                cartPromotions = getShippingPromotion(responseData.data?.cart?.cartPromotions ?: emptyList()),
                cartLinePromotions = getShippingPromotion(responseData.data?.cart?.cartLinePromotions ?: emptyList()),
                deliveryGroupIdDiscountedTotals = getDiscountTotalsDeliveryGroupId(responseData.data?.cart?.totalPrices?.discountedTotals ?: emptyList()),
                showDiscountPromotionMessage = responseData.data?.cart?.showDiscountPromotionMessage.orFalse(),
                checkoutSummary = checkoutSummary
            )
        )
    }

    /**
     * Used for both cart-level and cart-line promotions. Each entry becomes exactly one
     * ShippingPromotionDiscounts in the same order, with nullable text turned into empty strings
     * and adjustmentAmount formatted from its fraction and centAmount.
     */
    private fun getShippingPromotion(shippingPromotions: List<ShippingPromotionsDiscountsResponse>) =
        shippingPromotions.map { shippingPromotion ->
            ShippingPromotionDiscounts(
                adjustmentReference = shippingPromotion.adjustmentReference.orEmpty(),
                adjustmentDescription = shippingPromotion.adjustmentDescription.orEmpty(),
                adjustmentAmount = StringBuilderAppender.formatPrice(shippingPromotion.adjustmentAmount?.fraction, priceFormatter, shippingPromotion.adjustmentAmount?.centAmount.orEmpty(), currencyNumberFormatter),
                displayName = shippingPromotion.displayName.orEmpty(),
                imageUrl = shippingPromotion.imageUrl.orEmpty(),
                cartLineId = shippingPromotion.cartLineId.orEmpty()
            )
        }


    /**
     * A null totalPrices or null totals list gives an empty list. Otherwise each totals item maps
     * to one ShippingPrice, typed by getPriceType from the item's type text.
     */
    private fun getTotalPrices(totalPrices: TotalPrices?) = totalPrices?.totals?.map { totalPricesItem ->
        ShippingPrice(
            StringBuilderAppender.formatPrice(totalPricesItem.total?.fraction, priceFormatter, totalPricesItem.total?.centAmount.orEmpty(), currencyNumberFormatter),
            typeFA = FAShippingPriceType.Companion.getPriceType(totalPricesItem.type.orEmpty()),
            analyticsShippingPriceData = analyticsShippingPriceDataConverter.apply(totalPricesItem)
        )
    } ?: emptyList()

    /**
     * Keeps the deliveryGroupId of each discounted total in input order, skipping nulls but not
     * duplicates. For example, ids "a", null, "a" give ["a", "a"].
     */
    private fun getDiscountTotalsDeliveryGroupId(discountedTotals: List<TotalPricesItem>?): List<String> {
        val valueList = mutableListOf<String>()
        discountedTotals?.forEach {
            it.deliveryGroupId?.let { valueList.add(it) }
        }
        return valueList
    }
}
