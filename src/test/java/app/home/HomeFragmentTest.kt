package app.home

import app.cart.ui.ScreenDialogFragment
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home tab's content: the dashboard's pager shows HomeFragment; a guest with no network gets its offline sheet. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun aGuestOfflineSeesTheHomeWithTheNoConnectionSheet() {
        AppProcess.start()
        // As the welcome screen stores a chosen country and 'Explorar como invitado'.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); setGuestMode(true) }
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        var sheet: ScreenDialogFragment? = null
        AppProcess.idleUntil(10) { sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<ScreenDialogFragment>().firstOrNull(); sheet?.isResumed == true }
        val home = dashboard.pagerAdapter!!.fragments[0] as HomeFragment
        assertTrue(home.isResumed)
        assertEquals(0, home.dataBinding!!.homeRecyclerView.adapter!!.itemCount)
        assertEquals("home", sheet!!.arguments?.getString("screen"))
        // Its retry button keeps it open while there is still no connection.
        sheet!!.mViewDataBinding!!.button!!.tap()
        AppProcess.settle(1)
        assertTrue(sheet!!.dialog!!.isShowing)
    }
}
