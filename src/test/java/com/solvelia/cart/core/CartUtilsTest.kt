/*
 * Checks CartUtils on inputs that Gson builds from JSON shaped like the cart API and cart model:
 * whether lines count as CMR for a given config, whether a discount list holds a valid CMR coupon,
 * and the out-of-stock label. A dynamic proxy supplies the preferences that PriceFormatter needs,
 * answering only the country.
 */
package com.solvelia.cart.core

import app.address.util.PriceFormatter
import com.google.gson.Gson
import com.solvelia.cart.model.Discount
import com.solvelia.cart.model.LineItem
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The CMR prices, coupon and stock label that the cart shows for its lines. */
class CartUtilsTest {

    /**
     * A JDK dynamic proxy answers getCountryName with "cl" and throws on any other call, so a test
     * fails loudly if the formatter starts reading another preference.
     */
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrefrenceHelper::class.java)) { _, method, _ ->
        if (method.name == "getCountryName") "cl" else throw UnsupportedOperationException(method.name)
    } as IPrefrenceHelper
    private val gson = Gson()

    // A cart line as the cart API sends it: one price on a channel and its two totals.
    private fun line(channel: String, priceId: String, total: String, cmrTotal: String) = gson.fromJson(
        """{"id":"l1","variant":{"prices":[{"id":"$priceId","channel":{"obj":{"key":"$channel"}}}]},
            "totalPrice":$total,"totalPriceWithCMR":$cmrTotal}""", LineItem::class.java)

    /**
     * A money object in cent precision: for example, 9999 cents with 2 fraction digits is 99.99,
     * and 100 with 0 digits is 100.
     */
    private fun amount(cents: Int, digits: Int) = """{"centAmount":$cents,"fractionDigits":$digits,"type":"centPrecision"}"""

    @Test
    fun aPricedCmrChannelOfTheConfigOrAStrictlyLowerCmrTotalMakesACmrCart() {
        val same = amount(1000, 0)
        // Both totals are equal, so only the "cmrChannel" price with id "p1" can make this line
        // count.
        val web = listOf(line("cmrChannel", "p1", same, same))
        assertTrue(CartUtils.isCartLineHasTotalPriceWithCMR(web, "web", PriceFormatter(prefs)))
        assertTrue(CartUtils.isContainsCmrProducts(web, "web"))
        // The same line under the "solveliaYa" config is not CMR, so the channel rule depends on
        // the config passed in.
        assertFalse(CartUtils.isCartLineHasTotalPriceWithCMR(web, "solveliaYa", PriceFormatter(prefs)))
        assertFalse(CartUtils.isContainsCmrProducts(web, "solveliaYa"))
        // A CMR channel price without an id does not count by itself.
        assertFalse(CartUtils.isCartLineHasTotalPriceWithCMR(listOf(line("cmrChannel", "", same, same)), "web", PriceFormatter(prefs)))
        // Totals are compared in major units: 99.99 with two digits is below 100 with none.
        val lower = listOf(line("other", "p1", amount(100, 0), amount(9999, 2)))
        assertTrue(CartUtils.isCartLineHasTotalPriceWithCMR(lower, "web", PriceFormatter(prefs)))
        // 10000 cents at 2 digits equals 100 at 0 digits, so equal totals do not count: the CMR
        // total must be strictly lower.
        val equal = listOf(line("other", "p1", amount(100, 0), amount(10000, 2)))
        assertFalse(CartUtils.isCartLineHasTotalPriceWithCMR(equal, "web", PriceFormatter(prefs)))
    }

    @Test
    fun onlyADiscountThatMatchesTheCartMakesTheCmrCouponValid() {
        // Builds a Discount with only its state set; the other two arguments are null.
        fun discount(state: String) = Discount(null, state, null)
        assertFalse(CartUtils.isCmrCouponValid(null))
        assertFalse(CartUtils.isCmrCouponValid(emptyList()))
        assertFalse(CartUtils.isCmrCouponValid(listOf(discount("DoesNotMatchCart"))))
        // One "MatchesCart" anywhere in the list is enough, while null, an empty list or only
        // non-matching states give false.
        assertTrue(CartUtils.isCmrCouponValid(listOf(discount("DoesNotMatchCart"), discount("MatchesCart"))))
    }

    @Test
    fun theStockLabelShowsWhatIsLeftOfAnItemOutOfStock() {
        // Each item has a 0.25 minimum weighable sale quantity in "kg", which the label uses to
        // turn units into weight.
        fun item(inStock: Boolean, available: Int, weighable: Boolean) = gson.fromJson(
            """{"itemIsInStock":$inStock,"availableStock":$available,"isWeighAble":$weighable,
                "minWeighableSaleQuantity":0.25,"measureUnit":"kg"}""", CartItemModel::class.java)
        // 4 available units times the 0.25 kg minimum gives 1.0 kg.
        assertEquals("Solo hay 1.0 kg disponibles", CartUtils.showStockValidationLabel(item(false, 4, true)))
        assertEquals("Solo hay 4 unidades disponibles", CartUtils.showStockValidationLabel(item(false, 4, false)))
        // With no stock left, the label is "Sin stock" rather than a count of 0.
        assertEquals("Sin stock", CartUtils.showStockValidationLabel(item(false, 0, false)))
        // An item marked in stock also gets "Sin stock", whatever its availableStock.
        assertEquals("Sin stock", CartUtils.showStockValidationLabel(item(true, 4, false)))
    }
}
