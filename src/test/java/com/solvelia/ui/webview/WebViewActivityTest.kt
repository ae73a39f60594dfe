package com.solvelia.ui.webview

import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import app.webview.WebViewFragment2
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A page opened through WebViewActivity.open (terms, help links): titled as asked, its web view loads the URL and fills the
 * screen under the toolbar, with its progress bar over it while it loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WebViewActivityTest {

    @Test
    fun openShowsTheTitleAndLoadsTheUrl() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // From a screen of the app, as its callers open it.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WebViewActivity.open(caller, "https://www.store-cl.example/terminos", "Términos y condiciones")
        val intent = shadowOf(caller).nextStartedActivity
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        AppProcess.idleUntil(5) { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertEquals("Términos y condiciones", page.webViewActivityViewModel.title.value)
        assertEquals("https://www.store-cl.example/terminos", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        AppProcess.settle(1)
        val web = (page.supportFragmentManager.findFragmentByTag("WebViewFragment2") as WebViewFragment2).mViewDataBinding!!
        val seen = { v: View -> Rect().also { v.getGlobalVisibleRect(it) } }
        // From the toolbar's bottom to the screen's, 720 px wide: Robolectric's web view keeps no frame, so its measured size is
        // what its layout gives it.
        val area = Rect(0, seen(page.findViewById(R.id.activity_web_view_view1)).bottom, 720, seen(page.findViewById(android.R.id.content)).bottom)
        assertEquals(listOf(area.width(), area.height()), listOf(web.webView.measuredWidth, web.webView.measuredHeight))
        val progress = seen(web.progressBar)
        assertTrue("progress bar $progress, page $area", web.progressBar.isShown && area.contains(progress) && progress.contains(area.centerX(), area.centerY()))
    }
}
