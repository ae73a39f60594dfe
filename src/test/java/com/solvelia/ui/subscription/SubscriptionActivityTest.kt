package com.solvelia.ui.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.R
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.tap
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account's subscription entry (no plan yet), its plans served: listed; a plan, a card from the account screen and the terms chosen, continuing places the subscription order and shows its success. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    @Test
    fun aChosenPlanAndCardPlaceTheSubscription() = LocalServer(mapOf("GET /product-search/v2/search" to javaClass.getResource("plans.json")!!.readText(), "POST /orders/v3/subscription" to "{}")).use { srv ->
        val flow = SubscriptionScreen.open(srv, Bundle().apply { putString("selectedTitle", "Fazil Plus") })
        val selection = (flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SubscriptionSelectionFragment
        val binding = selection.mViewDataBinding!!
        assertTrue(OrderScreen.texts(binding.itemList).containsAll(listOf("Fazil Plus Mensual", "$3.990", "Fazil Plus Anual", "$39.900")))
        assertTrue(OrderScreen.tap(binding.itemList, "Fazil Plus Mensual"))
        // The card row asks the account screen for a card; it answers with the one chosen.
        binding.cardView.tap()
        val ask = shadowOf(flow).nextStartedActivityForResult
        assertEquals(UserAccountActivity::class.java.name, ask.intent.component?.className)
        shadowOf(flow).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra("selectedCardItem", CardsItem(id = "card-1", type = "credit", last4Digits = "4242", brand = "visa")))
        // The terms and the button lie below the screen's end: a swipe brings them up.
        binding.root.scrollTo(0, binding.actionButton.bottom)
        binding.selectCheckBox.tap()
        binding.actionButton.tap()
        // The order goes out; its answer opens the success screen.
        AppProcess.idleUntil(10) { srv.requests.any { it.path!!.startsWith("/orders/v3/subscription") } }
        assertTrue(srv.requests.first { it.path!!.startsWith("/orders/v3/subscription") }.body.readUtf8().contains("PLAN-M"))
        val nav = (flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment).navController
        assertTrue(AppProcess.idleUntil(10) { nav.currentDestination?.id == R.id.subscriptionSuccessFragment })
    }
}
