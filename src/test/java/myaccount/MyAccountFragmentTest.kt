package myaccount

import android.view.View
import app.databinding.AbstractListScreenBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dashboard's account tab ('Mi cuenta'), chosen in the navigation bar. */
@RunWith(RobolectricTestRunner::class)
class MyAccountFragmentTest {

    private fun accountTab(): Pair<DashBoardActivity, AbstractListScreenBinding> {
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().visible().get()
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_account
        AppProcess.settle(2)
        val account = dashboard.pagerAdapter!!.fragments[4] as MyAccountFragment
        return dashboard to account.mViewDataBinding as AbstractListScreenBinding
    }

    @Test
    fun signedOutTheAccountTabOffersLoginAndRegistration() {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val (_, binding) = accountTab()
        assertEquals(View.VISIBLE, binding.secondaryButton.visibility)
        assertEquals(View.VISIBLE, binding.primaryButton.visibility)
        assertEquals(View.VISIBLE, binding.messageView.visibility)
    }

    @Test
    fun signedInTheAccountTabHidesTheLoginButtons() {
        AppProcess.start()
        // As the login sheet stores a session (LoginBottomSheetViewModel, then onLoginSuccess).
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply {
            setCountryName("cl"); setSessionId("s-1"); setCustomerId("c-1"); setEmailID("ana@example.com"); isLoggedIng(true)
        }
        val (_, binding) = accountTab()
        assertEquals(View.GONE, binding.secondaryButton.visibility)
        assertEquals(View.GONE, binding.primaryButton.visibility)
    }
}
