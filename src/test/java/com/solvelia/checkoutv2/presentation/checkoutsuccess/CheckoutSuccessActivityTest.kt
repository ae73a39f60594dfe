/*
 * Robolectric tests that open CheckoutSuccessActivity with the bundle the checkout passes under
 * the "key" extra, and check which of its two views the bundle selects. When "order_success_key"
 * is true, the success container holds a resumed CheckoutSuccessFragment and the view model's
 * payment-failed flag is not set. A bundle without that key, with an empty order number and a
 * payment provider, puts the failure texts on screen and leaves the container empty. Each test
 * starts the process through AppProcess and sets the country before the activity is built.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.ui.base.CartMode
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.R
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The thank-you page as the checkout opens it once an order is placed or its payment failed (CheckoutFragmentV2.navigateToOrderSuccess). */
@RunWith(RobolectricTestRunner::class)
class CheckoutSuccessActivityTest {

    @Test
    fun aPlacedOrderShowsTheSuccessPage() {
        val app = AppProcess.start()
        // The country is set before the activity is built, so anything the screen reads from
        // preferences during creation already sees "cl".
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // The place-order success bundle (CheckoutViewModel2.onPlaceOrderState).
        val bundle = Bundle().apply {
            putBoolean("order_success_key", true); putString("order_id", "order-1"); putString("order_number", "1234"); putString("order_amount", "$ 9.990")
        }
        // Every value travels inside one Bundle extra named "key", not as separate extras. The
        // target class comes from CartMode.CHECK_OUT_SUCCESS, while Robolectric builds
        // CheckoutSuccessActivity itself.
        val intent = Intent(app, CartMode.CHECK_OUT_SUCCESS.activityClass).putExtra("key", bundle) // as SessionNavigator builds it
        val success = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, intent).setup().get()
        AppProcess.settle(3)
        val fragment = success.supportFragmentManager.findFragmentById(R.id.framelayout_checkout_success)
        // One assertion covers both conditions: the container holds a CheckoutSuccessFragment, and
        // that fragment reached the resumed state.
        assertTrue(fragment is CheckoutSuccessFragment && fragment.isResumed)
        // Comparing with == true lets a null flag pass. Only an explicit true fails.
        assertFalse(success.checkoutsuccessViewModel.isPaymentFailed.get() == true) // not the payment-failed view
    }

    @Test
    fun aFailedPaymentShowsItsErrorAndTheWayBackToTheCart() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("pe")
        // The payment-failure bundle (CheckoutViewModel2.getPaymentFailureBundle): no order, no error text of its own.
        val bundle = Bundle().apply { putString("order_id", "cart-1"); putString("order_number", ""); putString("payment_provider", "fpay-psp") }
        // visible() attaches the window, so the isShown filter below can match any view at all.
        val failed = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, Intent(app, CartMode.CHECK_OUT_SUCCESS.activityClass).putExtra("key", bundle)).setup().visible().get()
        AppProcess.settle(1)
        // Collects the text of every shown TextView under the decor view, so both labels are found
        // wherever the layout places them.
        val shown = OrderScreen.views(failed.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // The collected list is the assertion message, so a failure prints what was actually on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("No pudimos procesar tu pago", "Volver al carro")))
        assertTrue(failed.supportFragmentManager.findFragmentById(R.id.framelayout_checkout_success) == null)
    }
}
