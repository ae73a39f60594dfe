/*
 * Opens the cart with no server, navigates from it to the web view with a url argument, and checks
 * through Robolectric's WebView shadow that exactly that url was loaded.
 */
package com.welderel.checkout.cart

import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart's web page of a product ("see similar", a recommendation), as the cart opens it with the product's url. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    @Test
    fun theCartOpensTheProductsPageInItsWebView() {
        // No server is passed, so CartScreen skips AppProcess.online(); the test needs only the
        // cart's navigation host.
        val cart = CartScreen.open()
        val url = "https://www.store-cl.example/tottus-cl/product/123"
        // Only the action id of the generated direction is used, and the url goes in a separate
        // bundle under the key "url".
        cart.findNavController().navigate(CartFragmentCCDirections.actionCartFragmentToWebViewFragment().actionId, bundleOf("url" to url))
        // The wait is not asserted; the cast below fails if the web view never becomes the primary
        // fragment.
        AppProcess.idleUntil(5) { cart.parentFragmentManager.primaryNavigationFragment is WebViewFragment }
        val page = cart.parentFragmentManager.primaryNavigationFragment as WebViewFragment
        assertEquals(url, shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
