/*
 * Launches the capture-intent request in viewModelScope and feeds the repository flow to
 * PspCaptureIntentCollector.
 */
package com.welderel.checkout.payment.viewmodel

import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import kotlinx.coroutines.launch

internal fun PaymentViewModel.getPspCaptureIntent(captureIntentId: String, params: String) {
    viewModelScope.launch {
        // params is appended directly after the id, so any query string must carry its own leading
        // '?'.
        val endPoint = "s/checkout/v1/payments/psp/capture-intent/$captureIntentId$params"
        val url = catalystBaseUrl + endPoint
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        val captureIntentFlow =
            paymentsRepository.getPspCaptureIntent(url, headers)
        // The relative endPoint, not the full url, goes to analytics.
        captureIntentFlow.collect(
            PspCaptureIntentCollector(
                this@getPspCaptureIntent,
                endPoint
            )
        )
    }
}
