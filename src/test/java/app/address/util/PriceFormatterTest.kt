/*
 * Checks PriceFormatter through a formatter built on a proxy preference helper that answers only
 * getCountryName, so any other preference read throws UnsupportedOperationException and fails the
 * test. The tests cover the currency symbol by country, how formatPrice drops or keeps fractions,
 * null amounts, how amountOf picks a field by precision name, and how discountPercent rounds.
 */
package app.address.util

import com.solvelia.cart.model.Value
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The price rules that the cart, checkout and order screens show amounts with. */
class PriceFormatterTest {

    private fun formatterFor(country: String): PriceFormatter {
        // The preferences as the formatter reads them: only the stored country.
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrefrenceHelper::class.java)) { _, method, _ ->
            if (method.name == "getCountryName") country else throw UnsupportedOperationException(method.name)
        } as IPrefrenceHelper
        return PriceFormatter(prefs)
    }

    @Test
    fun peruGetsItsOwnSymbolWhateverTheCaseAndOtherCountriesDoNot() {
        val peru = formatterFor("pe").formatPrice(1990.0)
        val peruUpper = formatterFor("PE").formatPrice(1990.0)
        val chile = formatterFor("CL").formatPrice(1990.0)
        assertTrue(peru, peru.startsWith("S/"))
        assertEquals(peru, peruUpper)
        assertTrue(chile, !chile.contains("S/") && chile.contains("$"))
        // The mixed-case "Pe" still gets the Peru symbol, and Colombia gets the dollar sign.
        assertEquals("S/00.000", formatterFor("Pe").placeholderPrice())
        assertEquals("\$00.000", formatterFor("CO").placeholderPrice())
    }

    @Test
    fun wholeAmountsDropTheFractionAndOthersKeepAtMostTwoDigits() {
        val chile = formatterFor("CL")
        // The optional dot allows a grouping separator, and the leading non-digits allow any
        // currency symbol.
        assertTrue(chile.formatPrice(1990.0), chile.formatPrice(1990.0).matches(Regex("\\D*1\\.?990")))
        // 19.999 rounded to two digits is 20.00, a whole amount, so it ends in "20".
        assertTrue(chile.formatPrice(19.999), chile.formatPrice(19.999).endsWith("20"))
        // Only one fraction digit is kept here, with either a dot or a comma as the separator.
        assertTrue(chile.formatPrice(19.5), chile.formatPrice(19.5).matches(Regex("\\D*19[.,]5")))
    }

    @Test
    fun anAmountNotYetKnownIsShownAsZero() {
        // The checkout's total before a payment method is chosen: the amount is null.
        val chile = formatterFor("CL")
        assertEquals(chile.formatPrice(0.0), chile.formatPrice(null))
    }

    @Test
    fun amountsReadTheFieldThatTheirPrecisionNames() {
        val cent = Value(1990.0, "CLP", 2, 1.0, "centPrecision")
        val precise = Value(1.0, "CLP", 3, 12345.0, "highPrecision")
        // The precision name differs only in case, so it is not recognised and reads as zero.
        val unknown = Value(1990.0, "CLP", 2, 1990.0, "CentPrecision")
        // centPrecision reads the first amount: 1990 over 100 gives 19.9. highPrecision reads the
        // fourth: 12345 over 1000 gives 12.345.
        assertEquals(19.9, PriceFormatter.amountOf(2, cent), 1e-9)
        assertEquals(12.345, PriceFormatter.amountOf(3, precise), 1e-9)
        assertEquals(0.0, PriceFormatter.amountOf(2, unknown), 1e-9)
        assertEquals(0.0, PriceFormatter.amountOf(2, "not a price"), 1e-9)
    }

    @Test
    fun discountIsRoundedAndNeverNegative() {
        assertEquals(25, PriceFormatter.discountPercent(100.0, 75.0))
        // The drop is 1000 of 2990, which is 33.44 percent and rounds to 33.
        assertEquals(33, PriceFormatter.discountPercent(2990.0, 1990.0))
        assertEquals(0, PriceFormatter.discountPercent(100.0, 120.0))
        assertEquals(0, PriceFormatter.discountPercent(100.0, null))
    }
}
