/*
 * Validates a PSP capture intent response: it returns a SERVER error when the code or the message
 * is absent, and otherwise a success copying code, message, state and status.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apiresponse.payment.PspCaptureIntentResponse
import core.mobile.common.ErrorType
import core.mobile.common.orEmpty
import core.mobile.payment.viewstate.PspCaptureIntentViewState

class PspCaptureIntentViewStateConverter :
    Converter<PspCaptureIntentResponse, PaymentsResponseState<PspCaptureIntentViewState>> {

    override fun apply(input: PspCaptureIntentResponse): PaymentsResponseState<PspCaptureIntentViewState> {
        // Both code and message are required, while state and status may be missing and then
        // become empty strings.
        input.code ?: return PaymentsResponseState.Error(ErrorType.SERVER)
        input.message ?: return PaymentsResponseState.Error(ErrorType.SERVER)
        return PaymentsResponseState.Success(
            PspCaptureIntentViewState(
                code = input.code.orEmpty(),
                message = input.message.orEmpty(),
                state = input.state.orEmpty(),
                status = input.status.orEmpty()
            )
        )
    }
}
