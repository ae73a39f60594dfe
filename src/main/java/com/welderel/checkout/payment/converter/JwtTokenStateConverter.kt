/*
 * Wraps a token response in a success state, copying the access token and its expiry. Either value
 * defaults to empty when data or the field is missing, so even an empty response never produces an
 * error.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apiresponse.payment.JwtokenResponse
import core.mobile.common.orEmpty
import core.mobile.payment.viewstate.JwtokenViewState

class JwtTokenStateConverter :
    Converter<JwtokenResponse, PaymentsResponseState<JwtokenViewState>> {
    override fun apply(input: JwtokenResponse): PaymentsResponseState<JwtokenViewState> {
        return PaymentsResponseState.Success(
            JwtokenViewState(
                accessToken = input.data?.accessToken.orEmpty(),
                expiresIn = input.data?.expiresIn.orEmpty()
            )
        )
    }
}
