/*
 * Tests DateUtilFormatter with a dynamic Proxy of CoreUserProfileHelper that answers countryCode
 * with CL and throws for any other method, so a test fails if the formatter reads more of the
 * profile. Relative dates come from dayFromToday, which shifts the current date, so the expiry and
 * label cases hold on any day the tests run.
 */
package com.welderel.checkout.payment.util

import core.mobile.session.common.CoreUserProfileHelper
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Card expiry, delivery-day labels and the date conversions that the payment and shipping steps show. */
class DateUtilFormatterTest {

    // The profile as the formatter reads it: only the country code.
    private val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreUserProfileHelper::class.java)) { _, method, _ ->
        if (method.name == "countryCode") "CL" else throw UnsupportedOperationException(method.name)
    } as CoreUserProfileHelper
    private val formatter = DateUtilFormatter(profile)

    /**
     * Uses the default locale and time zone, matching Calendar.getInstance.
     */
    private fun dayFromToday(days: Int, pattern: String): String =
        SimpleDateFormat(pattern).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    @Test
    fun aCardExpiresTheDayAfterItsDateAndSlotsTodayOrTomorrowAreLabelled() {
        // Yesterday counts as expired, today does not, and a text that does not parse counts as
        // not expired.
        assertTrue(formatter.isDateExpired(dayFromToday(-1, "dd/MM/yy")))
        assertFalse(formatter.isDateExpired(dayFromToday(0, "dd/MM/yy")))
        assertFalse(formatter.isDateExpired("not a date"))
        // Today is labelled Hoy and tomorrow Mañana.
        assertEquals("Hoy", formatter.getArrivalLabelFromSlotDate(dayFromToday(0, "yyyy-MM-dd")))
        assertEquals("Mañana", formatter.getArrivalLabelFromSlotDate(dayFromToday(1, "yyyy-MM-dd")))
        // A slot two days away gets no label.
        assertEquals("", formatter.getArrivalLabelFromSlotDate(dayFromToday(2, "yyyy-MM-dd")))
    }

    @Test
    fun conversionsGiveEmptyTextForWhatDoesNotParse() {
        assertEquals("05/03/2024", formatter.getDateWithFormat("yyyy-MM-dd", "dd/MM/yyyy", "2024-03-05"))
        // A text that does not match the input pattern gives empty text.
        assertEquals("", formatter.getDateWithFormat("yyyy-MM-dd", "dd/MM/yyyy", "5 March"))
        // The date from parseDateFrom feeds formatDateTo directly; a blank input gives empty
        // output.
        assertEquals("05/03", formatter.formatDateTo("dd/MM", formatter.parseDateFrom("yyyy-MM-dd", "2024-03-05")))
        assertEquals("", formatter.formatDateTo("dd/MM", formatter.parseDateFrom("yyyy-MM-dd", " ")))
        // The result is the first date minus the second, in days: 3 March minus 1 March gives 2.
        assertEquals(2, formatter.differenceBetweenDates("2024/03/03", "2024/03/01"))
        val start = formatter.parseDateFrom("yyyy-MM-dd", "2024-03-01")
        val end = formatter.parseDateFrom("yyyy-MM-dd", "2024-03-05")
        assertTrue(formatter.isDateInRange(formatter.parseDateFrom("yyyy-MM-dd", "2024-03-03"), start, end))
        // The range excludes its start, so the start date itself is not in range.
        assertFalse(formatter.isDateInRange(start, start, end))
    }
}
