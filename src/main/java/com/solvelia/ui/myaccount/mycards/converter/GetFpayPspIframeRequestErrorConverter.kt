/*
 * Builds the ErrorState for an unsuccessful FpayPspIFrameResponseModel response. It uses the same
 * steps as DeleteCardErrorConverter: wrap the response in an HttpException, parse it, and fall
 * back to a default ErrorModel when parsing returns null.
 */
package com.solvelia.ui.myaccount.mycards.converter

import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.parseErrorResponse
import com.solvelia.model.ErrorModel
import com.welderel.base.utils.corounties.Converter
import com.solvelia.ui.myaccount.mycards.model.FpayPspIFrameResponseModel
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class GetFpayPspIframeRequestErrorConverter @Inject constructor() :
    Converter<Response<FpayPspIFrameResponseModel>, PlaceOrderState> {
    override fun apply(input: Response<FpayPspIFrameResponseModel>): PlaceOrderState {
        return parseErrorResponse(HttpException(input))?.let {
            ErrorState(it)
        } ?: ErrorState(ErrorModel())
    }
}
