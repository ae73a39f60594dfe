package com.solvelia.ui.subscription

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account's subscription entry (CartMode.SUBSCRIPTION, no plan yet): the flow opens on the plan selection, whose card row asks the account screen for a card. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    @Test
    fun withNoPlanTheFlowOpensOnThePlanSelection() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val key = Bundle().apply { putString("selectedTitle", "Fazil Plus") }
        val flow = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(app, SubscriptionActivity::class.java).putExtra("key", key)).setup().get()
        val nav = (flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment).navController
        AppProcess.idleUntil(5) { false }
        assertEquals(R.id.subscriptionSelectionFragment, nav.currentDestination?.id)
        val selection = (flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SubscriptionSelectionFragment
        // Offline the plans' request fails: no plan is listed.
        assertEquals(0, selection.mViewDataBinding!!.itemList.adapter!!.itemCount)
        // The card row asks the account screen for a card to pay with.
        selection.mViewDataBinding!!.cardView.performClick()
        val next = shadowOf(flow).nextStartedActivityForResult
        assertEquals(UserAccountActivity::class.java.name, next.intent.component?.className)
        assertEquals(101, next.requestCode)
    }
}
