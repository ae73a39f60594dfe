/*
 * Runs the scheduled-delivery date change end to end. The server's delivery-estimates answer is
 * rewritten with days relative to today. Then the change-date link opens the date and time screen,
 * a time range row is tapped and proceed is pressed. The test then waits for shipping home and
 * reads the last delivery-info body the server received, which must hold the chosen range's id.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import android.view.View
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scheduled delivery's "change date": the store's days and time ranges, and the chosen range saved for the group. */
@RunWith(RobolectricTestRunner::class)
class DispatchDateAndTimeFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun aChosenTimeRangeIsSavedForTheGroupAndShippingComesBack() = CartToShipping.server(
        "delivery-estimates-datetime.json", "POST /delivery-estimates" to estimatesFromTheDayAfterTomorrow()
    ).use { srv ->
        val host = CartToShipping.open(srv)
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "Cambiar fecha" in CartToShipping.texts(shipping.requireView()) }
        shipping.requireView().findViewById<View>(R.id.txtVwChangeDate).performClick()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is DispatchDateAndTimeFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as DispatchDateAndTimeFragment
        val texts = CartToShipping.texts(screen.requireView())
        // A day label is one word, a space and two two-digit numbers joined by a slash, such as a
        // weekday name followed by dd/MM digits. Both prices must also be listed. The joined text
        // list is the failure message.
        assertTrue(texts.toString(), texts.any { Regex("""^\S+ \d{2}/\d{2}$""").matches(it) } && texts.containsAll(listOf("$3.990", "$4.990")))
        CartToShipping.tapRow(screen.requireView(), "14:00 - 21:00")
        AppProcess.settle(2)
        screen.viewDataBinding!!.btnProceedToPayment.performClick()
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.shippingHomeFragment }
        assertEquals(R.id.shippingHomeFragment, host.navController.currentDestination?.id)
        // Only the newest delivery-info request is read, which is the one sent after the submit.
        val saved = srv.requests.last { it.path!!.endsWith("/delivery-info") }.body.readUtf8()
        assertTrue(saved, "\"t2\"" in saved)
    }

    /** The store's two delivery days moved to the day after tomorrow and the day after, so that neither is shown as today or tomorrow. */
    private fun estimatesFromTheDayAfterTomorrow(): String {
        val es = Locale("es")
        // The result has the fixture's day keys: the day's ISO string, the Spanish month name, and
        // a description of the capitalised Spanish weekday plus the day number, for example
        // "Viernes 20".
        fun slotDate(day: LocalDate) = """{"yyyymmdd":"$day","month":"${day.format(DateTimeFormatter.ofPattern("MMMM", es))}",""" +
            """"description":"${day.format(DateTimeFormatter.ofPattern("EEEE", es)).replaceFirstChar { it.titlecase(es) }} ${day.dayOfMonth}"}"""
        // Each regex matches one day object from its brace up to the first closing brace, chosen
        // by the fixture's day, so this works only while a day object holds no nested object.
        return CartToShipping.res("delivery-estimates-datetime.json")
            .replace(Regex("""\{"yyyymmdd":"2026-12-18"[^}]*}"""), slotDate(LocalDate.now().plusDays(2)))
            .replace(Regex("""\{"yyyymmdd":"2026-12-19"[^}]*}"""), slotDate(LocalDate.now().plusDays(3)))
    }
}
