/*
 * Tests CartPriceHelper against a proxy preferences object that answers only getCountryName, with
 * "cl". The cases cover the cart total, attribute lookup by name and the formatting of UTC times
 * into local hours.
 */
package checkout2

import app.address.util.PriceFormatter
import com.solvelia.checkoutv2.data.model.apiresponse.ApiCartCheckoutResponse
import com.solvelia.checkoutv2.data.model.apiresponse.Attribute
import com.solvelia.checkoutv2.data.model.apiresponse.TotalPrice
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.lang.reflect.Proxy
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cart total, line attributes and delivery times that the checkout summary shows. */
class CartPriceHelperTest {

    // The preferences as the helper reads them: only the stored country.
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrefrenceHelper::class.java)) { _, method, _ ->
        if (method.name == "getCountryName") "cl" else throw UnsupportedOperationException(method.name)
    } as IPrefrenceHelper
    /**
     * The same proxy feeds PriceFormatter and the helper, so any other preference read fails the
     * test with UnsupportedOperationException naming that method.
     */
    private val helper = CartPriceHelper(PriceFormatter(prefs), prefs)

    @Test
    fun cartTotalIsTheTotalPriceInMajorUnitsAndNothingGivesZero() {
        // With 2 and centPrecision, 199000 must come back as 1990.0, which is a division by 100.
        val total = TotalPrice(199000.0, "CLP", 2, "centPrecision", 0.0)
        assertEquals(1990.0, helper.getCartTotal(ApiCartCheckoutResponse(totalPrice = total)), 1e-9)
        // A response without totalPrice and a null response both give 0.0 rather than throwing,
        // and so does the line-item total of an empty response.
        assertEquals(0.0, helper.getCartTotal(ApiCartCheckoutResponse()), 1e-9)
        assertEquals(0.0, helper.getCartTotal(null), 1e-9)
        assertEquals(0.0, helper.calculateLineItemsTotal(ApiCartCheckoutResponse()), 1e-9)
    }

    @Test
    fun theLastMatchingAttributeWinsAndAMapShowsItsLabel() {
        val attributes = listOf(
            Attribute("size", "M"),
            Attribute("color", mapOf("label" to "Rojo", "key" to "red")),
            Attribute("size", "L")
        )
        // Two "size" entries are present, and the later "L" wins over "M".
        assertEquals("L", CartPriceHelper.getAttributeValue("size", attributes))
        // A map value yields its "label" entry, not its "key".
        assertEquals("Rojo", CartPriceHelper.getAttributeValue("color", attributes))
        // A missing name and a null list both give the empty string.
        assertEquals("", CartPriceHelper.getAttributeValue("brand", attributes))
        assertEquals("", CartPriceHelper.getAttributeValue("size", null))
    }

    @Test
    fun aUtcTimeIsShownAsLocalHoursAndUnreadableTextComesBackUnchanged() {
        // The default zone is JVM-wide, so it is restored in finally even when an assertion fails.
        val saved = TimeZone.getDefault()
        try {
            // A fixed UTC-3 zone makes the result predictable: 13:05Z minus 3 hours is 10:05.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:00"))
            assertEquals("10:05", helper.formatTime("2026-12-15T13:05:00.000Z"))
            assertEquals("mañana", helper.formatTime("mañana"))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
