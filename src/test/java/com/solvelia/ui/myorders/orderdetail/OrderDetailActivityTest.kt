package com.solvelia.ui.myorders.orderdetail

import android.content.Intent
import android.os.Bundle
import app.orderdetail.viewmodel.DeliveryStatusFragment
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import java.io.IOException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An order of the orders list opened (SessionNavigator's "key" extras): the detail, titled with the delivery, shows its delivery status page. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    @Test
    fun anOrderOpensOnItsDeliveryStatus() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val key = Bundle().apply {
            putInt("order_type", 1); putInt("delivery_index", 0)
            putString("order_id", "ord-1"); putString("order_number", "1200345")
            putBoolean("is_web_order", false); putBoolean("navigate_to_chat", false)
            putString("seller_image_url", ""); putString("seller_name", "Solvelia"); putString("SUP", ""); putString("delivery_number", "1200345-1")
        }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("key", key)).setup().get()
        // Offline, the order's request fails: its error comes back to the screen (which drops its progress).
        AppProcess.idleUntil(20) { detail.orderViewModel.orderResult.value is IOException }
        assertTrue(detail.orderViewModel.orderResult.value is IOException)
        assertTrue(detail.supportFragmentManager.fragments.any { it is DeliveryStatusFragment && it.isResumed })
        assertTrue(detail.getViewModel().title.get()!!.contains("1200345-1"))
    }
}
