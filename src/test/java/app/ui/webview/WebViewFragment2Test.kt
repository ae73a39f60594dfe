/*
 * Opens OrderDetailActivity with the extras an order card passes, nested in one Bundle under
 * "key", and checks that the WebViewFragment2 it shows carries the job id and the chat flag into
 * its view model.
 */
package app.ui.webview

import android.content.Intent
import android.os.Bundle
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An order card's chat button (OrderInProgressViewHolder.onChatClick): the order detail opens on the order's chat page. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragment2Test {

    @Test
    fun theChatButtonOpensTheOrdersChatPage() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // navigate_to_chat set to true asks for the chat page, and key_job_id "job-7" is the value
        // expected back from the view model below.
        val key = Bundle().apply {
            putInt("order_type", 1); putInt("delivery_index", 0)
            putString("order_id", "ord-1"); putString("order_number", "1200345"); putBoolean("is_web_order", false)
            putBoolean("navigate_to_chat", true); putString("seller_name", "Solvelia"); putString("seller_image_url", "")
            putString("delivery_number", "1200345-1"); putString("key_job_id", "job-7")
        }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("key", key)).setup().get()
        // The wait has a limit of 5 and its result is not checked, so a missing fragment shows up
        // as first() throwing on the next line.
        AppProcess.idleUntil(5) { detail.supportFragmentManager.fragments.any { it is WebViewFragment2 && it.isResumed } }
        val chat = detail.supportFragmentManager.fragments.first { it is WebViewFragment2 } as WebViewFragment2
        assertEquals("job-7", chat.liveWidgetWebViewFragViewModel.jobId.get())
        // Comparing to true makes a null value fail as well as false.
        assertTrue(chat.liveWidgetWebViewFragViewModel.navigateToChat.get() == true)
    }
}
