package com.solvelia.ui.subscription.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CancelSubscriptionBinding
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.ui.subscription.SubscriptionScreen
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.solvelia.testing.tap
import subscriptionflow.SubscriptionScreen.DETAILS

/** A subscriber's entry (the account puts DETAILS when a plan is active): its cancel button opens the cancel sheet, whose reason and confirmation cancel the plan. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionDetailsFragmentTest {

    @Test
    fun theDetailsCancelSheetCancelsThePlanForTheChosenReason() = LocalServer(mapOf(
        "GET /subscriptions/v1/fazilplus/active-subscriptions" to """{"results":[{"id":"sub-1","status":"ACTIVE","paymentDetails":{"cardToken":"card-1"}}]}""",
        "GET /payment-hub/v2/payment-methods" to """{"fpayExtCC":{"cards":[{"id":"card-1","type":"CREDIT","number":"************4242","brand":"VISA"}]}}""",
        "PATCH /subscriptions/v1/fazilplus/sub-1/cancel" to """{"results":[{"id":"sub-1","status":"CANCELLED"}]}""")).use { srv ->
        val flow = SubscriptionScreen.open(srv, Bundle().apply { putSerializable("extraNavigationScreen", DETAILS); putString("selectedTitle", "Fazil Plus") })
        val host = flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment
        assertEquals(R.id.subscriptionDetailsFragment, host.navController.currentDestination?.id)
        val details = host.childFragmentManager.primaryNavigationFragment as SubscriptionDetailsFragment
        // The cancel button lies below the plan: a swipe brings it up.
        details.mViewDataBinding!!.root.scrollTo(0, details.mViewDataBinding!!.cancelButton.bottom)
        AppProcess.settle(1)
        assertTrue(details.mViewDataBinding!!.cancelButton.tap())
        AppProcess.settle(1)
        assertEquals(R.id.subscriptionCancelSheet, host.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<CancelSubscriptionBottomSheetFragment>().single()
        val b = sheet.mViewDataBinding as CancelSubscriptionBinding
        // The reasons of the plan config; one chosen, then confirmed.
        assertTrue(OrderScreen.tap(b.optionsList, "Es muy caro"))
        assertTrue(b.submitLayout.tap())
        assertEquals(View.VISIBLE, b.confirmLayout.visibility)
        Thread.sleep(1100) // the button's taps are throttled to one a second
        assertTrue(b.submitLayout.tap())
        // Cancelled: the sheet closes.
        assertTrue(AppProcess.idleUntil(30) { !sheet.isAdded })
        assertTrue(srv.requests.single { it.method == "PATCH" }.body.readUtf8().contains("Es muy caro"))
    }
}
