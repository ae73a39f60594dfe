/*
 * Receives messages that the validation page posts, parses them as JSON and maps the result to the
 * success or error callback.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import android.webkit.JavascriptInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.models.PuntosValidationDataClass

internal class ValidationJavaScriptInterface(
    private val checkoutUtility: CheckoutUtility,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) {
    @JavascriptInterface
    fun postMessage(postMessage: String?) {
        try {
            postMessage?.let {
                // A null message or loginFinished false calls neither callback, and any throwable,
                // including from malformed JSON, calls onError.
                if (checkoutUtility.gson.fromJson(it, PuntosValidationDataClass::class.java).loginFinished) {
                    onSuccess()
                }
            }
        } catch (error: Throwable) {
            onError()
        }
    }
}
