package com.solvelia.ui.myorders.orderdetail

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import app.orderdetail.viewmodel.DeliveryStatusFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.testing.tap
import com.solvelia.testing.LocalServer
import java.net.HttpURLConnection
import java.net.URL
import order.webview.OrderWebViewFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The order detail as the orders list opens it (SessionNavigator's "key" extras), for a signed-in customer, its order served. */
object OrderScreen {

    fun open(srv: LocalServer): OrderDetailActivity {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setSessionId("s-1"); setCustomerId("c-1"); isLoggedIng(true) }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "availability_date_visible_cl" to "true"))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val key = Bundle().apply {
            putInt("order_type", 1); putInt("delivery_index", 0); putString("order_id", "ord-1"); putString("order_number", "1200345")
            putString("seller_image_url", ""); putString("seller_name", "Solvelia"); putString("SUP", ""); putString("delivery_number", "1200345-1")
        }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java).putExtra("key", key)).setup().visible().get()
        AppProcess.idleUntil(10) { (detail.supportFragmentManager.findFragmentByTag("DeliveryStatusFragment") as DeliveryStatusFragment).orderItem != null }
        AppProcess.settle(1)
        return detail
    }

    /** [home]'s 'Mis pedidos' tab tapped: the store site's orders page that its web view is handed, as the server answers it
     *  with the cookies that the app then holds for the site. */
    fun ordersPage(home: DashBoardActivity): String {
        home.findViewById<View>(com.solvelia.R.id.navigation_orders).tap()
        val asked = { (home.pagerAdapter!!.fragments[3] as OrderWebViewFragment).binding?.webView?.let { shadowOf(it).lastLoadedUrl } }
        check(AppProcess.idleUntil(5) { asked()?.endsWith("/orders") == true }) { "the web view was handed ${asked()}" }
        return sitePage(asked()!!).let { (status, page) -> check(status == 200) { "$status $page" }; page }
    }

    /** [url] asked of the server with the cookies that the app holds for its site: the answer's status and page. */
    fun sitePage(url: String): Pair<Int, String> = (URL(url).openConnection() as HttpURLConnection).run {
        setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        responseCode to (if (responseCode < 400) inputStream else errorStream).bufferedReader().readText()
    }

    fun views(v: View): List<View> = listOf(v) + (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty()

    fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps what the user taps to reach [text]: the nearest view holding it that takes clicks. */
    fun tap(v: View, text: String): Boolean {
        val shown = views(v).firstOrNull { it is TextView && it.text.startsWith(text) } ?: return false
        val clickable = generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }
        clickable.requestRectangleOnScreen(Rect(0, 0, clickable.width, clickable.height), true)
        clickable.tap()
        AppProcess.settle(2)
        return true
    }
}
