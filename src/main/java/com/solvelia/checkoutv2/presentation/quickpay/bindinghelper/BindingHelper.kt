/*
 * Data-binding adapters that let layouts drive a WebView: one loads content and applies settings,
 * the other installs a WebViewClient. Both accept null views and values and skip whatever is
 * missing.
 */
package com.solvelia.checkoutv2.presentation.quickpay.bindinghelper

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

class BindingHelper {

    companion object {
        /**
         * With requireAll = false, loadUrl and loadMethod can be bound separately, and an unbound
         * one arrives as null.
         */
        @JvmStatic
        @BindingAdapter(value = ["loadUrl", "loadMethod"], requireAll = false)
        fun loadUrlInWebView(webView: WebView?, loadUrl: String?, type: String?) {
            webView?.let {
                loadUrl?.let {
                    // Anything other than "loadData" is treated as a URL to open
                    if (type.isNullOrEmpty() || type != "loadData") {
                        webView.loadUrl(loadUrl)
                    } else {
                        // With loadMethod "loadData", loadUrl holds HTML markup that is rendered
                        // inline as UTF-8 text/html instead of being fetched.
                        webView.loadDataWithBaseURL(
                            "",
                            loadUrl,
                            "text/html",
                            "UTF-8",
                            ""
                        )
                    }
                }

                // Settings are applied on every call, even when loadUrl is null: caching is off,
                // and JavaScript and DOM storage are on.
                webView.settings?.let {
                    it.cacheMode = WebSettings.LOAD_NO_CACHE
                    it.javaScriptEnabled = true
                    it.domStorageEnabled = true
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["webViewClient"], requireAll = false)
        fun setWebViewClientInWebView(webView: WebView?, webViewClient: WebViewClient?) {
            // The client is replaced only when both the view and the client are non-null.
            webViewClient?.let {
                webView?.let {
                    it.webViewClient = webViewClient
                }
            }
        }
    }
}
