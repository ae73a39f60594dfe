/*
 * Tests the out-of-coverage activity that the cart starts. The intent carries the cart layer and
 * the selected address, and the test checks the label built from that address. After the button is
 * clicked, the activity must finish with RESULT_OK and a change-of-address flag.
 */
package com.solvelia.ui.customeraddress.outofcoverage

import android.app.Activity
import app.databinding.AccountItemBindingBase
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart's roadblock when no product reaches the address: the address shown, 'try another address' answers the cart with a change of address. */
@RunWith(RobolectricTestRunner::class)
class OutOfCoverageActivityTest {

    @Test
    fun theCartsRoadblockShowsTheAddressAndAsksForAnother() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        // As the cart's UiUtils.showRoadblockScreen starts it.
        val intent = OutOfCoverageActivity.newIntent(app).putExtra("layer", "cart").putExtra("selected_address_text", "Av. Providencia 1234, Providencia")
        val screen = Robolectric.buildActivity(OutOfCoverageActivity::class.java, intent).setup().get()
        AppProcess.settle(1)
        val views = screen.mViewDataBinding as AccountItemBindingBase
        // The expected label is the intent's selected_address_text with a "Dirección seleccionada:
        // " prefix.
        assertEquals("Dirección seleccionada: Av. Providencia 1234, Providencia", views.selectedAddressText.text.toString())
        views.tryAnotherAddressButton.performClick()
        AppProcess.settle(1)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The default is false, so a result without the extra fails the assertion.
        assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("isChangeAddress", false))
    }
}
