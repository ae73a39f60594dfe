/*
 * Embeds a web page in the order-confirmation list for a component that carries a payment link.
 * bind reads the link from the view state, and when one is present initWebView reveals the card,
 * enables JavaScript and loads the URL. The page loads through a WebViewClient that shows the
 * progress bar when a page starts and hides it when the page finishes or an error is reported.
 */
package com.welderel.checkout.ocp.adapter

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welderel.checkout.databinding.LayoutOrderConfirmationWebViewCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationPagoEffectiveViewState

class OrderConfirmationWebViewHolder(private val layoutBinding: LayoutOrderConfirmationWebViewCcBinding,val listener: OrderConfirmationNavigator):
    OrderConfirmationViewHolder(layoutBinding.root) {
    /**
     * A new client is built on each initWebView call; it only drives the progress bar and does not
     * override URL loading.
     */
    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                layoutBinding.orderConfirmationWebViewProgressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                layoutBinding.orderConfirmationWebViewProgressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Errors also hide the spinner; this callback can fire for subresources as well as
                // for the main page.
                super.onReceivedError(view, request, error)
                layoutBinding.orderConfirmationWebViewProgressBar.visibility = View.GONE
            }
        }
    }

    private fun initWebView(url: String){
        layoutBinding.layoutWebViewCardView.visibility =View.VISIBLE
        layoutBinding.OCPWebview.apply {
            settings.javaScriptEnabled = true
            isNestedScrollingEnabled = true
            webViewClient = this@OrderConfirmationWebViewHolder.getWebViewClient()
            loadUrl(url)
        }
    }

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws if any other component type is bound here.
        val component = viewState as FAOrderConfirmationPagoEffectiveViewState
        // A null or empty link skips setup entirely, so the card's visibility stays as the layout
        // defines it.
        if(!component.link.isNullOrEmpty()){
            component.link?.let { initWebView(it) }
        }
    }
}
