package com.solvelia.checkoutv2.presentation.checkoutsuccess

import android.content.Intent
import android.os.Bundle
import app.ui.base.CartMode
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.R
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The thank-you page as the checkout opens it once an order is placed (CheckoutFragmentV2.navigateToOrderSuccess). */
@RunWith(RobolectricTestRunner::class)
class CheckoutSuccessActivityTest {

    @Test
    fun aPlacedOrderShowsTheSuccessPage() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // The place-order success bundle (CheckoutViewModel2.onPlaceOrderState).
        val bundle = Bundle().apply {
            putBoolean("order_success_key", true); putString("order_id", "order-1"); putString("order_number", "1234"); putString("order_amount", "$ 9.990")
        }
        val intent = Intent(app, CartMode.CHECK_OUT_SUCCESS.activityClass).putExtra("key", bundle) // as SessionNavigator builds it
        val success = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, intent).setup().get()
        AppProcess.settle(3)
        val fragment = success.supportFragmentManager.findFragmentById(R.id.framelayout_checkout_success)
        assertTrue(fragment is CheckoutSuccessFragment && fragment.isResumed)
        assertFalse(success.checkoutsuccessViewModel.isPaymentFailed.get() == true) // not the payment-failed view
    }
}
