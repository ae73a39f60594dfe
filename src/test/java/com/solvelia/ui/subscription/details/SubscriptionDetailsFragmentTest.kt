package com.solvelia.ui.subscription.details

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import subscriptionflow.SubscriptionScreen

/** A subscriber's entry (the account puts DETAILS when a plan is active): its details, whose cancel button goes to the cancel sheet. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailsFragmentTest {

    @Test
    fun theDetailsCancelButtonOpensTheCancelSheet() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val key = Bundle().apply { putSerializable("extraNavigationScreen", SubscriptionScreen.DETAILS); putString("selectedTitle", "Fazil Plus") }
        val flow = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(app, SubscriptionActivity::class.java).putExtra("key", key)).setup().get()
        val host = flow.supportFragmentManager.findFragmentById(R.id.subscriptionNavHostFragment) as NavHostFragment
        AppProcess.settle(5)
        assertEquals(R.id.subscriptionDetailsFragment, host.navController.currentDestination?.id)
        val details = host.childFragmentManager.primaryNavigationFragment as SubscriptionDetailsFragment
        details.mViewDataBinding!!.cancelButton.performClick()
        // The sheet's reasons come from the plan config of remote config, which an offline start lacks: not shown here.
        assertEquals(R.id.subscriptionCancelSheet, host.navController.currentDestination?.id)
    }
}
