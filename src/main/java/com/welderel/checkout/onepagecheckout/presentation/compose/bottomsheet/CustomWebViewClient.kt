/*
 * Controls a progress dialog across a WebView page load and forwards the page's window message
 * events to a JavaScript object called javascript_obj.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class CustomWebViewClient(
    showProgressDialog: () -> Unit,
    private val dismissProgressDialog: () -> Unit
) :
    WebViewClient() {

    init {
        // Runs when the client is built, so the dialog shows before any page starts loading.
        showProgressDialog()
    }

    @Suppress("NEWAPI")
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Runs again on each page start, because a new page drops listeners added to the earlier
        // one. Each message event's data is turned into a JSON string and passed to
        // javascript_obj.postMessage.
        view?.loadUrl("javascript: window.addEventListener('message',function(e) {javascript_obj.postMessage(JSON.stringify(e.data));});")
    }

    @Suppress("NEWAPI")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returns the default result, so the WebView itself loads every requested URL.
        return super.shouldOverrideUrlLoading(view, request)
    }

    @Suppress("NEWAPI")
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after the default handling, once for each finished page.
        dismissProgressDialog()
    }
}
