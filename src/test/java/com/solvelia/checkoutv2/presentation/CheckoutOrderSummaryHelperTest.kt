/*
 * Runs CheckoutOrderSummaryHelper.processOrderSummaryValues over one order summary and reads back
 * the formatted amounts and visibility flags it sets. The helper and PriceFormatter share a
 * preferences proxy that answers only the country. Expected amounts come from that same formatter,
 * so the tests check the arithmetic and flags rather than the currency text.
 */
package com.solvelia.checkoutv2.presentation

import android.app.Application
import app.address.util.PriceFormatter
import com.solvelia.checkoutv2.data.model.apiresponse.ShippingPrice
import com.solvelia.checkoutv2.viewstate.ordersummary.OrderSummaryInfo
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.lang.reflect.Proxy
import ordersummary.OrderSummaryViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The checkout order summary: discount, shipping and the CMR prices it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutOrderSummaryHelperTest {

    // The preferences as the helper and the formatter read them: only the stored country.
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrefrenceHelper::class.java)) { _, method, _ ->
        if (method.name == "getCountryName") "cl" else throw UnsupportedOperationException(method.name)
    } as IPrefrenceHelper
    private val formatter = PriceFormatter(prefs)
    /**
     * The helper gets the Robolectric application as its context, which it needs for string
     * resources such as the CMR total title.
     */
    private val helper = CheckoutOrderSummaryHelper(formatter, prefs, RuntimeEnvironment.getApplication())

    /**
     * Wraps one OrderSummaryInfo in a view state, runs the helper over the list, and takes the
     * summary from the single result; single() fails if the helper adds or drops states.
     */
    private fun summaryOf(info: OrderSummaryInfo): OrderSummaryInfo =
        (helper.processOrderSummaryValues(arrayListOf(OrderSummaryViewState(info))).single() as OrderSummaryViewState).summary

    @Test
    fun discountIsShippingPlusSubtotalLessTotal() {
        // 500000 cents with 2 fraction digits is a shipping price of 5000.
        val shipping = ShippingPrice(500000.0, "CLP", 2, "centPrecision", 0.0)
        val summary = summaryOf(
            OrderSummaryInfo(
                hasValidCMRCoupon = false, hasCMRProducts = false,
                regularCartTotal = 90000.0, regularCartSubTotal = 100000.0,
                cmrCartTotal = 90000.0, cmrCartSubTotal = 100000.0,
                regularCartShippingInfoPrice = shipping, regularCartShippingInfoOriginalPrice = shipping,
                cmrIconResource = null
            )
        )
        // Discount = shipping 5000 + subtotal 100000 − total 90000 = 15000, shown with a "- "
        // prefix.
        assertEquals("- " + formatter.formatPrice(15000.0), summary.discountFinal)
        assertEquals(formatter.formatPrice(5000.0), summary.shippingCostFinal)
        assertEquals(true, summary.isDiscountVisible)
        assertEquals(true, summary.isShippingPriceVisible)
        // The shipping is charged in full, so no discounted shipping line shows.
        assertEquals(false, summary.isDiscountedShippingPriceVisible)
        assertEquals(false, summary.cmrPricesVisibility)
    }

    @Test
    fun cmrProductsShowTheCmrPricesAndNoShippingHidesTheSubtotal() {
        val summary = summaryOf(
            OrderSummaryInfo(
                hasValidCMRCoupon = false, hasCMRProducts = true,
                regularCartTotal = 100000.0, regularCartSubTotal = 100000.0,
                cmrCartTotal = 95000.0, cmrCartSubTotal = 95000.0, cmrIconResource = null
            )
        )
        // hasCMRProducts turns on the CMR prices: the CMR subtotal of 95000 is shown and the total
        // title becomes the CMR one.
        assertEquals(true, summary.cmrPricesVisibility)
        assertEquals(formatter.formatPrice(95000.0), summary.subTotalWithCMRPriceFinal)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.solvelia.R.string.cmr_total_title), summary.totalPriceTitle)
        // No shipping price is passed, so the shipping line hides.
        assertEquals(false, summary.isShippingPriceVisible)
        // With no shipping and a total equal to the subtotal, the discount works out to 0 and is
        // hidden.
        assertEquals(false, summary.isDiscountVisible)
    }
}
