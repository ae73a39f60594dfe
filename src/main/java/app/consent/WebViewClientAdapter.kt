/*
 * Dispatches WebViewClient callbacks by kind, and only kind 2, backed by WebViewViewModel2,
 * changes behavior on navigation, errors and page finish. For kind 2, tapped links either go to
 * the view model's mapper, open PDFs in an embedded viewer, or load normally. Errors and finishes
 * clear the loading flags. Other kinds fall back to the defaults, plus a cookie sync on page
 * finish.
 */
package app.consent

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import order.webview.orderStatusCheckLambda
import order.webview.OrderWebViewFragment
import order.webview.WebViewViewModel2
import java.net.URLEncoder
import java.util.Locale

/**
 * Shared web view client; [kind] selects the owner: 0 web dialog, 1 assurance socket,
 * 2 order web view model, 3 queue controller.
 */
class WebViewClientAdapter(@JvmField val owner: Any, @JvmField val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return when (kind) {
            else -> super.shouldOverrideUrlLoading(webView, url)
        }
    }

    /**
     * isLoading is set first, so every branch that returns true either clears it or starts another
     * load whose finish clears it.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        return when (kind) {
            2 -> (owner as WebViewViewModel2).run {
                isLoading.set(true)
                val uri = request?.url
                uri?.let {
                    (navigator as OrderWebViewFragment?)?.takeIf { it.isAdded }?.let { fragment ->
                        val viewModel = fragment.getWebViewModel()
                        val urlString = uri.toString()
                        val config = viewModel.storeConfig
                        // URLs with any listed fragment, or exactly the base URL or base URL plus
                        // shop path, are resolved in-app rather than loaded. With countryName "cl"
                        // the shop URL is baseUrl() + "shop-cl", and for any other country it is
                        // baseUrl() + "shop-pe".
                        if (urlString.contains("ordenes") ||
                            urlString.contains("mi-cuenta") ||
                            urlString.contains("articulo") ||
                            urlString.contains("basket") ||
                            urlString == config.baseUrl() ||
                            urlString == config.baseUrl() +
                            (if (config.settings.countryName == "cl") "shop-cl" else "shop-pe")
                        ) {
                            viewModel.isLoading.set(false)
                            viewModel.mMapper.resolveDestination(uri, null)
                            return true
                        }
                        // Lowercasing with Locale.ROOT lets the PDF checks catch upper-case and
                        // query-string forms, so file.PDF?v=2 matches through ".pdf?".
                        val lower = uri.toString().lowercase(Locale.ROOT)
                        if (lower.endsWith(".pdf") ||
                            lower.contains(".pdf?") ||
                            lower.contains("application/pdf") ||
                            lower.contains("content-type:application/pdf")
                        ) {
                            // The URL is encoded into the viewer's url parameter, so its own query
                            // string reaches the viewer intact.
                            val viewerUrl =
                                "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(
                                    uri.toString(),
                                    "UTF-8"
                                )
                            webView?.loadUrl(viewerUrl)
                            return true
                        }
                    }
                }
                // This is reached when there is no attached fragment or no URL, or when nothing
                // matched; false lets the web view load the page itself.
                false
            }
            else -> super.shouldOverrideUrlLoading(webView, request)
        }
    }

    override fun onReceivedError(
        webView: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        when (kind) {
            else -> super.onReceivedError(webView, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedError(
        webView: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        when (kind) {
            // Only this overload clears isLoading for kind 2 on a load error.
            2 -> {
                super.onReceivedError(webView, request, error)
                (owner as WebViewViewModel2).isLoading.set(false)
            }
            else -> super.onReceivedError(webView, request, error)
        }
    }

    override fun onReceivedHttpError(
        webView: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        when (kind) {
            else -> super.onReceivedHttpError(webView, request, errorResponse)
        }
    }

    override fun onReceivedSslError(
        webView: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        when (kind) {
            else -> super.onReceivedSslError(webView, handler, error)
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        when (kind) {
            else -> super.onPageStarted(webView, url, favicon)
        }
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        when (kind) {
            2 -> (owner as WebViewViewModel2).run {
                super.onPageFinished(webView, url)
                isLoading.set(false)
                mutableLoading.value = false
                // Comparing against lastUrl means repeated finish callbacks for the same URL reset
                // the error flag and start the order status check only once. A null url skips
                // both.
                url?.takeIf { it != lastUrl }?.also {
                    lastUrl = it
                    mutableError.value = false
                    // The check runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModelScope.launch(block = orderStatusCheckLambda(this@run, it))
                }
            }
            else -> {
                super.onPageFinished(webView, url)
                // Cookies are persisted after every page load for non-kind-2 owners.
                CookieSyncManager.getInstance().sync()
            }
        }
    }
}
