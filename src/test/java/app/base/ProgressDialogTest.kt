package app.base

import android.content.Intent
import android.os.Bundle
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app's progress dialog as a screen shows it (the order detail loading its order): shown as the request starts, gone when it ends. */
@RunWith(RobolectricTestRunner::class)
class ProgressDialogTest {

    @Test
    fun theProgressShowsWhileTheOrderLoadsAndGoesWhenTheRequestEnds() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val key = Bundle().apply { putString("order_id", "ord-3"); putString("order_number", "1200347") }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("key", key)).setup().get()
        AppProcess.idleUntil(20) { detail.orderViewModel.orderResult.value != null }
        // Shown as the request started (offline it fails at once), dismissed by the result's observer.
        val progress = ShadowDialog.getShownDialogs().single { it is ProgressDialog }
        assertFalse(progress.isShowing)
    }
}
