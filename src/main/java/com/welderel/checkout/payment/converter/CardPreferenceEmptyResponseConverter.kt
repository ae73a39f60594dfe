/*
 * Maps an empty-body Retrofit Response to PaymentsResponseState<Unit>. Any response Retrofit
 * counts as successful (a 2xx code) becomes Success(Unit). Failures are classified by status code
 * alone, and the body is never read.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import retrofit2.Response

private const val HTTP_CODE_400 = 400
private const val HTTP_CODE_401 = 401
private const val HTTP_CODE_500 = 500

class CardPreferenceEmptyResponseConverter : Converter<Response<Unit>, PaymentsResponseState<Unit>> {
    override fun apply(input: Response<Unit>): PaymentsResponseState<Unit> {
        if (input.isSuccessful) {
            return PaymentsResponseState.Success(Unit)
        } else {
            return getHttpResponseErrorState(input)
        }
    }
    /**
     * Only 400, 401 and 500 get their own ErrorType, with 400 mapping to DEFAULT. Any other
     * failing code, such as 403, 404 or 503, becomes UNKNOWN.
     */
    private fun getHttpResponseErrorState(errorRes: Response<Unit>): PaymentsResponseState<Unit> {
        return when (errorRes.code()) {
            HTTP_CODE_400 -> {
                PaymentsResponseState.Error(ErrorType.DEFAULT)
            }
            HTTP_CODE_401 -> {
                PaymentsResponseState.Error(ErrorType.UNAUTHORIZED)
            }
            HTTP_CODE_500 -> {
                PaymentsResponseState.Error(ErrorType.SERVER)
            }
            else -> PaymentsResponseState.Error(ErrorType.UNKNOWN)
        }
    }
}
