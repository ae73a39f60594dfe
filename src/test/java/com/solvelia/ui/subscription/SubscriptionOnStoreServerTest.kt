package com.solvelia.ui.subscription

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import myaccount.AccountScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Subscribing on the store's server stand-in: a guest signs in on the account tab (the sign-in chooses their saved address),
 * then its Fazil Plus row; a plan, the default card and the terms; the success screen shows the plan subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionOnStoreServerTest {

    @Test
    fun theAccountsFazilPlusRowSubscribesToAServedPlan() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.online()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val (dashboard, account) = AccountScreen.open()
        AccountScreen.signIn(dashboard, account)
        assertTrue(AppProcess.idleUntil(30) { AccountScreen.shows(account, "Fazil Plus") })
        generateSequence { AppProcess.nextStarted(dashboard) }.toList()
        assertTrue(AccountScreen.tap(account, "Fazil Plus"))
        val flow = Robolectric.buildActivity(SubscriptionActivity::class.java, AppProcess.nextStarted(dashboard)).setup().get()
        AppProcess.settle(3)
        val host = flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment
        val selection = host.childFragmentManager.primaryNavigationFragment as SubscriptionSelectionFragment
        val binding = selection.mViewDataBinding!!
        assertTrue(AppProcess.idleUntil(20) { OrderScreen.texts(binding.itemList).containsAll(listOf("Plus mensual", "$3.990", "Plus anual")) })
        Readable.check(flow.window.decorView, "subscription")
        assertTrue(OrderScreen.tap(binding.itemList, "Plus mensual"))
        assertTrue(AppProcess.idleUntil(20) { selection.viewModelSubscription.cardSelected.value == true })
        assertTrue(binding.selectCheckBox.tap())
        AppProcess.settle(1)
        Readable.check(flow.window.decorView, "subscription with its plan chosen")
        assertTrue(binding.actionButton.tap())
        assertTrue(AppProcess.idleUntil(30) { host.navController.currentDestination?.id == R.id.subscriptionSuccessFragment })
        assertTrue(backend.log.any { it.contains("to PLAN-MONTHLY for cliente@example.com") })
        // The subscribed plan as its binding sets it out: the price from the next renewal, the dates (the stand-in's trial renews in 30 days), the benefits.
        val success = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val today = SimpleDateFormat("d 'de' MMMM yyyy", Locale("es", "CLT")).format(Date())
        fun shown() = OrderScreen.views(success).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(AppProcess.idleUntil(20) { shown().contains("Inicio del plan: $today") })
        assertTrue(shown().toString(), shown().containsAll(listOf("Desde tu próxima renovación tu plan será mensual por $3.990", "Despacho gratis en tus compras de supermercado")))
        assertTrue(shown().toString(), shown().any { it.startsWith("Vigencia: $today - ") } && shown().none { "null" in it })
        Readable.check(flow.window.decorView, "subscription success")
    }
}
