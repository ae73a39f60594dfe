/*
 * Renders a legal label model in two WebViews: one loads a remote footnote URL and the other shows
 * product description HTML. Each bind reapplies the WebView settings, then sets the visibility of
 * the title and of each WebView from the model's observable fields. Both blocks write the same
 * title view. The description block runs second, so it decides the title's visibility whenever the
 * description is non-null.
 */
package com.solvelia.ui.productdescription.viewholder

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpLegalLabelModel
import app.databinding.PdpLegalLabelBinding
import timber.log.Timber

class ItemPdpLegalLabelVH(val binding: PdpLegalLabelBinding) :
    BaseViewHolderPDP(binding.root) {

    override fun onBind(position: Int) {}

    /**
     * Runs on every bind and enables JavaScript in both views. Their console messages go to Timber
     * at debug level, and returning true marks each message as handled.
     */
    private fun applyWebViewSettings() {
        with(binding){
            footnoteWebView.settings.javaScriptEnabled = true
            footnoteWebView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Timber.tag("PdpWebView").d(consoleMessage?.message())
                    return true
                }
            }
            contentWebView.settings.javaScriptEnabled = true
            contentWebView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Timber.tag("pdpDescription WebView").d(consoleMessage?.message())
                    return true
                }
            }
        }
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        if(model is PdpLegalLabelModel){
            with(binding){
                legalLabel = model
                applyWebViewSettings()
                // A null or empty URL hides the title and the footnote view, and nothing is
                // loaded.
                if(model.legalLabelWebViewLegalUrl.get().isNullOrEmpty()){
                    titleText.visibility = View.GONE
                    footnoteWebView.visibility = View.GONE
                }else{
                    titleText.visibility = View.VISIBLE
                    footnoteWebView.visibility = View.VISIBLE
                    model.legalLabelWebViewLegalUrl.get()?.let { url ->
                        binding.footnoteWebView.loadUrl(url)
                    }
                }
                // If the description is null this block is skipped and the title keeps the state
                // set above. For example, an empty URL with a non-empty description ends with the
                // title visible.
                model.legalLabelProductDescription.get()?.let {  productDescription ->
                    binding.contentWebView.loadDataWithBaseURL(null, productDescription, "text/html", "UTF-8", "")
                    if(productDescription.isEmpty()){
                        binding.titleText.visibility = View.GONE
                        binding.contentWebView.visibility = View.GONE
                    }else{
                        binding.titleText.visibility = View.VISIBLE
                        binding.contentWebView.visibility = View.VISIBLE
                    }
                }
            }
            binding.executePendingBindings()
        }
    }
}
