package review

import app.ui5.JsonUtils
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The review popup, shown as the orders screen shows it (a dialog fragment): it stays up and records itself as shown. */
@RunWith(RobolectricTestRunner::class)
class ReviewPopupFragmentTest {

    @Test
    fun thePopupShowsAndIsRecordedAsShown() {
        AppProcess.start()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl") }
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).create().start().resume().get()
        val popup = ReviewPopupFragment()
        popup.show(dashboard.supportFragmentManager, ReviewPopupFragment::class.java.simpleName)
        AppProcess.settle(2)
        assertTrue(popup.dialog!!.isShowing)
        assertTrue(JsonUtils.parseReviewModel(prefs.getReviewModel()).isPopupShown)
    }
}
