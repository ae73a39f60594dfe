package com.solvelia.ui.subscription

import android.app.Activity
import android.graphics.Rect
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import com.solvelia.ui.dashboard.DashBoardActivity
import app.databinding.CancelSubscriptionBinding
import app.databinding.MyCardItemBinding
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import myaccount.MyAccountFragment
import myaccount.AccountScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Subscribing on the store's server stand-in: a guest signs in on the account tab (the sign-in chooses their saved address),
 * then its Fazil Plus row; a plan, the card picked from the saved cards that its card row opens, and the terms; the success
 * screen shows the plan subscribed and its card.
 * A second subscribe is refused and shows the error screen; the row, opened again, shows the plan's details, whose change-plan
 * card moves it to the other plan from the next renewal, and whose cancel cancels it on the stand-in and offers the plans again.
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
        // The dashboard on its account tab, as AccountScreen.open shows it, its controller kept to bring it back when the flow closes.
        val tab = Robolectric.buildActivity(DashBoardActivity::class.java).setup().visible()
        val dashboard = tab.get()
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_account
        AppProcess.settle(2)
        val account = dashboard.pagerAdapter!!.fragments[4] as MyAccountFragment
        AccountScreen.signIn(dashboard, account)
        assertTrue(AppProcess.idleUntil(30) { AccountScreen.shows(account, "Fazil Plus") })
        generateSequence { AppProcess.nextStarted(dashboard) }.toList()
        assertTrue(AccountScreen.tap(account, "Fazil Plus"))
        val flowRun = Robolectric.buildActivity(SubscriptionActivity::class.java, AppProcess.nextStarted(dashboard)).setup()
        val flow = flowRun.get()
        AppProcess.settle(3)
        val host = flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment
        val selection = host.childFragmentManager.primaryNavigationFragment as SubscriptionSelectionFragment
        val binding = selection.mViewDataBinding!!
        assertTrue(AppProcess.idleUntil(20) { OrderScreen.texts(binding.itemList).containsAll(listOf("Plus mensual", "$3.990", "Plus anual")) })
        Readable.check(flow.window.decorView, "subscription")
        assertTrue(OrderScreen.tap(binding.itemList, "Plus mensual"))
        assertTrue(AppProcess.idleUntil(20) { selection.viewModelSubscription.cardSelected.value == true })
        // The card row opens the saved cards for a choice (request 101): the card tapped there comes back (the list closes
        // with it), and the plan shows it.
        binding.cardView.requestRectangleOnScreen(Rect(0, 0, binding.cardView.width, binding.cardView.height), true)
        AppProcess.settle(1)
        assertTrue(binding.cardView.tap())
        val cardsIntent = generateSequence { AppProcess.nextStarted(flow) }.first { it.component?.className == UserAccountActivity::class.java.name }
        val cards = Robolectric.buildActivity(UserAccountActivity::class.java, cardsIntent).setup().visible().get()
        val cardRow = { OrderScreen.views(cards.findViewById(R.id.container)).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? MyCardItemBinding } }
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(30) { cardRow()?.cardNumberView?.text?.endsWith("1111") == true })
        Readable.check(cards)
        assertTrue(cardRow()!!.cardLayout.tap())
        AppProcess.settle(1)
        val picked = shadowOf(cards).resultIntent?.getParcelableExtra<CardsItem>("selectedCardItem")
        assertTrue("${shadowOf(cards).resultIntent?.extras}", cards.isFinishing && shadowOf(cards).resultCode == Activity.RESULT_OK && picked?.last4Digits == "1111")
        flowRun.pause()
        shadowOf(flow).receiveResult(cardsIntent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        flowRun.resume()
        AppProcess.settle(2)
        assertEquals("Tarjeta terminada en 1111" to picked!!.id, binding.subtitleView.text.toString() to selection.viewModelSubscription.selectedCard?.id)
        Readable.check(flow.window.decorView, "subscription with its card picked")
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
        // The plan by its name, and the card that pays it.
        assertTrue(shown().toString(), shown().containsAll(listOf("Plus mensual", "Número de tarjeta 1111")))
        Readable.check(flow.window.decorView, "subscription success")

        // Subscribing again (back on the plans, Suscribirme): the stand-in refuses it (409) and the error screen shows.
        flow.onBackPressedDispatcher.onBackPressed()
        AppProcess.settle(2)
        val plans = host.childFragmentManager.primaryNavigationFragment as SubscriptionSelectionFragment
        val again = plans.mViewDataBinding!!
        assertTrue(AppProcess.idleUntil(20) { OrderScreen.texts(again.itemList).contains("Plus mensual") })
        assertTrue(OrderScreen.tap(again.itemList, "Plus mensual"))
        assertTrue(AppProcess.idleUntil(20) { plans.viewModelSubscription.cardSelected.value == true })
        if (!again.selectCheckBox.isChecked) assertTrue(again.selectCheckBox.tap())
        AppProcess.settle(1)
        assertTrue(again.actionButton.tap())
        assertTrue(backend.log.takeLast(10).joinToString("\n"), AppProcess.idleUntil(30) { host.navController.currentDestination?.id == R.id.subscriptionErrorFragment })
        assertTrue(backend.log.any { "/orders/v3/subscription -> 409" in it })
        AppProcess.settle(1)
        assertTrue(OrderScreen.texts(flow.window.decorView).contains("Ocurrió un error. Inténtalo nuevamente."))
        Readable.check(flow.window.decorView, "subscription refused")

        // The flow closed, the account fetches the customer again; its Fazil Plus row now opens the plan's details.
        flow.finish()
        tab.pause().resume()
        AppProcess.settle(3)
        generateSequence { AppProcess.nextStarted(dashboard) }.toList()
        assertTrue(backend.log.takeLast(10).joinToString("\n"), AccountScreen.tap(account, "Fazil Plus"))
        val detailsFlow = Robolectric.buildActivity(SubscriptionActivity::class.java, AppProcess.nextStarted(dashboard)).setup().get()
        AppProcess.settle(3)
        val detailsHost = detailsFlow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment
        assertEquals(R.id.subscriptionDetailsFragment, detailsHost.navController.currentDestination?.id)
        val details = detailsHost.childFragmentManager.primaryNavigationFragment as SubscriptionDetailsFragment
        fun detailsShown() = OrderScreen.views(details.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(detailsShown().toString(), AppProcess.idleUntil(20) { detailsShown().contains("Desde tu próxima renovación tu plan será mensual por $3.990") })
        Readable.check(detailsFlow.window.decorView, "subscription details")
        // Its change-plan card opens the plans for a change; the other plan, chosen and confirmed, is the plan from the next renewal.
        assertTrue(details.mViewDataBinding!!.changePlanCard.rootView.tap())
        assertTrue(AppProcess.idleUntil(20) { detailsHost.navController.currentDestination?.id == R.id.subscriptionSelectionFragment })
        val change = detailsHost.childFragmentManager.primaryNavigationFragment as SubscriptionSelectionFragment
        val changing = change.mViewDataBinding!!
        assertTrue(AppProcess.idleUntil(20) { OrderScreen.texts(changing.itemList).contains("Plus anual") && change.viewModelSubscription.cardSelected.value == true })
        assertEquals("Actualizar plan", changing.actionButton.text.toString())
        assertTrue(OrderScreen.tap(changing.itemList, "Plus anual"))
        assertTrue(changing.selectCheckBox.tap())
        AppProcess.settle(1)
        assertTrue(changing.actionButton.tap())
        assertTrue(backend.log.takeLast(10).joinToString("\n"), AppProcess.idleUntil(30) { backend.log.any { "/change-plan -> 200" in it } })
        detailsFlow.onBackPressedDispatcher.onBackPressed()
        AppProcess.settle(2)
        assertTrue(detailsShown().toString(), AppProcess.idleUntil(20) { detailsShown().contains("Desde tu próxima renovación tu plan será al año por $39.990") })
        // Its cancel, for a reason and confirmed: the stand-in cancels the plan, and the flow offers the plans again.
        val cancel = details.mViewDataBinding!!.cancelButton
        details.mViewDataBinding!!.root.scrollTo(0, cancel.bottom)
        AppProcess.settle(1)
        assertTrue(cancel.tap())
        AppProcess.settle(2)
        val sheet = detailsHost.childFragmentManager.fragments.filterIsInstance<CancelSubscriptionBottomSheetFragment>().single()
        val reasons = sheet.mViewDataBinding as CancelSubscriptionBinding
        Readable.check(sheet.requireDialog().window!!.decorView, "cancel sheet")
        assertTrue(OrderScreen.tap(reasons.optionsList, "Es muy caro"))
        assertTrue(reasons.submitLayout.tap())
        AppProcess.settle(1)
        assertTrue(reasons.confirmLayout.isShown)
        Thread.sleep(1100) // the button's taps are throttled to one a second
        assertTrue(reasons.submitLayout.tap())
        assertTrue(backend.log.takeLast(10).joinToString("\n"), AppProcess.idleUntil(30) { !sheet.isAdded && detailsHost.navController.currentDestination?.id == R.id.subscriptionSelectionFragment })
        assertTrue(backend.log.any { "/cancel -> 200" in it })
        AppProcess.settle(2)
        Readable.check(detailsFlow.window.decorView, "subscription cancelled")
    }
}
