/*
 * Backs a WebView payment page. Its client raises the loading flag when navigation starts and
 * clears it when a page finishes or fails. Each finished URL is then matched against fixed
 * response_description markers and remote-config redirect URLs. A rejected or failure match calls
 * the navigator's cancel callback, and a captured or success match extracts a capture id and calls
 * its success callback. The navigator must be set or no outcome is reported; without remoteConfig,
 * only the fixed markers are checked.
 */
package com.solvelia.checkoutv2.presentation.quickpay.webviewfragment

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import remoteconfig.RemoteConfigManager
import app.remoteconfig.ConfigKey
import com.solvelia.core.base.BaseViewModel3
import timber.log.Timber

class QuickPayWebViewFragViewModel : BaseViewModel3() {
    var loadUrl = ObservableField<String?>()
    var remoteConfig: RemoteConfigManager? = null
    /**
     * Capture id kept across page loads. The first non-blank value stored stays, and later ids
     * only reach the callback's first argument.
     */
    var captureIntentionId: String? = null

    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            isLoading().set(false)
            evaluateResponseUrl(url = url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            isLoading().set(false)
        }

        // Raises the loading flag on redirects and returns the default decision, so the WebView
        // still loads the URL itself.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            isLoading().set(true)
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    val quickPayPaymentStatusViewVisibility = ObservableBoolean(false)
    val quickPayPaymentStatus = ObservableField<String>()

    private fun evaluateResponseUrl(url: String?) {
        url?.let {
            (getNavigator() as QuickPayWebViewFragNavigator?)?.let {
                val vendorCodeId = remoteConfig?.getConfigByKey(ConfigKey.EXPRESS_REDIRECTION_SUCCESS_URL)
                val wrongCouponId = remoteConfig?.getConfigByKey(ConfigKey.WEB_REDIRECTION_SUCCESS_URL)
                val colorSizeId = remoteConfig?.getConfigByKey(ConfigKey.EXPRESS_REDIRECTION_FAILURE_URL)
                val couponAdditionId = remoteConfig?.getConfigByKey(ConfigKey.WEB_REDIRECTION_FAILURE_URL)
                Timber.d("Web Redirection responseUrl -> -> $url")
                // Failure is tested first, so a URL matching both a failure and a success marker
                // cancels, and a URL matching neither does nothing.
                when {
                    // Null or blank config values are skipped so they cannot match.
                    url.contains("response_description=rejected") ||
                            (colorSizeId != null && !colorSizeId.isBlank() && url.contains(colorSizeId)) ||
                            (couponAdditionId != null && !couponAdditionId.isBlank() && url.contains(
                                couponAdditionId
                            )) -> {
                        it.onQuickPayCancelCallback()
                    }
                    url.contains("response_description=captured") ||
                            (vendorCodeId != null && !vendorCodeId.isBlank() && url.contains(vendorCodeId)) ||
                            (wrongCouponId != null && !wrongCouponId.isBlank() && url.contains(
                                wrongCouponId
                            )) -> {

                        var captureIntentionId: String? = null

                        // For example, "...?response_description=captured&capture_id=ab12&step=2"
                        // yields ab12, the text between capture_id= and the next ampersand.
                        if (url.contains("capture_id=")) {
                            captureIntentionId =
                                url.split("capture_id=")[1].split("&")[0]
                        }

                        // When the URL has no capture_id, the id falls back to the stored field,
                        // or to empty when that field is null.
                        if (captureIntentionId == null) {
                            captureIntentionId = this.captureIntentionId ?: ""
                        }

                        // The field is written only while it is null or blank. For example, with
                        // ab12 stored and cd34 in the URL, the callback receives (cd34, ab12).
                        this.captureIntentionId?.let {
                            if (it.isBlank()) this.captureIntentionId = captureIntentionId
                        } ?: run {
                            this.captureIntentionId = captureIntentionId
                        }

                        it.onQuickPaySuccessCallback(
                            captureIntentionId,
                            this.captureIntentionId
                        )
                    }
                }
            }
        }
    }
}
