package com.solvelia.ui.webview

import android.webkit.WebView
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page opened through WebViewActivity.open (terms, help links): titled as asked, its web view loads the URL. */
@RunWith(RobolectricTestRunner::class)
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
    }
}
