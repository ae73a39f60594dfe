package order.webview

import android.view.View
import app.databinding.DalneRoNavBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dashboard's orders page: signed out, it shows the login panel and loads no page. */
@RunWith(RobolectricTestRunner::class)
class OrderWebViewFragmentTest {

    @Test
    fun signedOutTheOrdersPageShowsTheLoginPanel() {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // Not laid out (the account page needs remote-config values offline): the pager builds its orders page as on a tab change.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).create().start().resume().get()
        val pager = (dashboard.mViewDataBinding as DalneRoNavBinding).viewPager
        val page = dashboard.pagerAdapter!!.instantiateItem(pager, 3) as OrderWebViewFragment
        dashboard.pagerAdapter!!.finishUpdate(pager)
        AppProcess.idleUntil(5) { page.isResumed }
        val panel = page.binding!!.loginPanel
        assertEquals(View.VISIBLE, panel.container.visibility)
        // Nothing is loaded for a signed-out user. (Its login button opens the login sheet, which needs remote-config defaults offline.)
        assertNull(shadowOf(page.binding!!.webView).lastLoadedUrl)
    }
}
