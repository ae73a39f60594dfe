/*
 * Checks OnePageCartPriceConverter, which maps a list of CartPrice entries to a OnePageCartPrice
 * made of a CMR flag and three price texts. Each case builds its inputs with the price helper and
 * compares the whole result.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartPrice
import core.mobile.cart.model.CartPrice
import org.junit.Assert.assertEquals
import org.junit.Test

/** The one-page checkout's product price lines: prices move up into the empty slots. */
class OnePageCartPriceConverterTest {

    private val converter = OnePageCartPriceConverter()
    /**
     * The helper takes the type first, but CartPrice takes the text first. Every price here has
     * value 0.0, so the expected results can only depend on type and text.
     */
    private fun price(type: String, text: String) = CartPrice(text, type, 0.0)

    @Test
    fun pricesMoveUpIntoEmptySlotsAndOnlyARealCmrPriceCountsAsCmr() {
        assertEquals(OnePageCartPrice(true, "$8", "$10", "$12"),
            converter.apply(listOf(price("cmr", "$8"), price("internet", "$10"), price("normal", "$12"))))
        // With no internet price, the normal price moves up into the second slot and the third
        // slot is left empty.
        assertEquals(OnePageCartPrice(true, "$8", "$12", ""),
            converter.apply(listOf(price("cmr", "$8"), price("normal", "$12"))))
        // An event price counts as not CMR but still fills the first slot, while $12 stays third
        // and the second slot is empty.
        assertEquals(OnePageCartPrice(false, "$10", "", "$12"),
            converter.apply(listOf(price("event", "$10"), price("normal", "$12"))))
        assertEquals(OnePageCartPrice(false, "$12", "", ""), converter.apply(listOf(price("normal", "$12"))))
        // An empty list gives the default OnePageCartPrice.
        assertEquals(OnePageCartPrice(), converter.apply(emptyList()))
    }
}
