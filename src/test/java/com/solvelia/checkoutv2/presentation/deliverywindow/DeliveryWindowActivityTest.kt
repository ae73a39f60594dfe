package com.solvelia.checkoutv2.presentation.deliverywindow

import android.widget.TextView
import app.cart.ui.ScreenDialogFragment
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The checkout's delivery slot: CheckoutFragmentV2 opens the delivery windows with index 0 (no window chosen yet). */
@RunWith(RobolectricTestRunner::class)
class DeliveryWindowActivityTest {

    @Test
    fun offlineTheDeliveryWindowsShowTheNoConnectionSheet() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val screen = Robolectric.buildActivity(DeliveryWindowActivity::class.java, DeliveryWindowActivity.newIntent(app, 0, null)).setup().get()
        var sheet: ScreenDialogFragment? = null
        AppProcess.idleUntil(10) { sheet = screen.supportFragmentManager.fragments.filterIsInstance<ScreenDialogFragment>().firstOrNull(); sheet?.view != null }
        assertEquals("delivery", sheet?.arguments?.getString("screen"))
        assertEquals("Sin conexión", sheet?.view?.findViewById<TextView>(R.id.titleText)?.text.toString())
    }
}
