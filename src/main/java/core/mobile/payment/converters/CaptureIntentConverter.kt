/*
 * Maps a capture-intent response to a ResponseState for RxJava chains, always as Success.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function

import core.mobile.cart.model.apiresponse.payment.CreateCaptureIntentResponse
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CaptureIntentViewState

class CaptureIntentConverter : Function<CreateCaptureIntentResponse, ResponseState<CaptureIntentViewState>> {

    override fun apply(response: CreateCaptureIntentResponse): ResponseState<CaptureIntentViewState> =
        response.data?.let {
            val captureFrameUrl = it.captureCardIframeUrl.orEmpty()
            val captureIntentId = it.captureIntentId.orEmpty()
            ResponseState.Success(CaptureIntentViewState(captureFrameUrl, captureIntentId))
        } ?: ResponseState.Success(CaptureIntentViewState.EMPTY)
}
