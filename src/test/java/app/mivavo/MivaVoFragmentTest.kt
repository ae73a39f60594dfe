/*
 * Starts the process with the country set to "cl", then opens OrderDetailActivity with a "key"
 * bundle. The bundle describes a web order and sets both navigate_to_chat and navigate_to_cda. A
 * MivaVoFragment must end up resumed with its view shown.
 */
package app.mivavo

import android.content.Intent
import android.os.Bundle
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A Fazil order's help (order detail with chat and navigate_to_cda): the detail opens on the store's help page. */
@RunWith(RobolectricTestRunner::class)
class MivaVoFragmentTest {

    @Test
    fun aFazilOrdersHelpOpensTheStoresHelpPage() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // The detail reads these order values from the bundle stored under the extra "key".
        val key = Bundle().apply {
            putInt("order_type", 1); putString("order_id", "ord-2"); putString("order_number", "1200346")
            putBoolean("is_web_order", true); putBoolean("navigate_to_chat", true); putBoolean("navigate_to_cda", true)
        }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("key", key)).setup().get()
        // The result of idleUntil is not checked here; the assertion below checks the fragment's
        // state.
        AppProcess.idleUntil(5) { detail.supportFragmentManager.fragments.any { it is MivaVoFragment && it.isResumed } }
        // first throws if no MivaVoFragment was added.
        val help = detail.supportFragmentManager.fragments.first { it is MivaVoFragment } as MivaVoFragment
        assertTrue(help.isResumed && help.requireView().isShown)
    }
}
