/*
 * Converts a response typed as FpayPspIFrameResponseModel into a PlaceOrderState. On a successful
 * status the body is wrapped in SuccessState as it is, and it can be null when retrofit received
 * no body. Other statuses go to GetFpayPspIframeRequestErrorConverter.
 */
package com.solvelia.ui.myaccount.mycards.converter

import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import com.welderel.base.utils.corounties.Converter
import com.solvelia.ui.myaccount.mycards.model.FpayPspIFrameResponseModel
import javax.inject.Inject
import retrofit2.Response

class GetFpayPspIframeRequestConverter @Inject constructor(
    private val getFpayPspIframeRequestErrorConverter: GetFpayPspIframeRequestErrorConverter
) : Converter<Response<FpayPspIFrameResponseModel>, PlaceOrderState> {

    override fun apply(input: Response<FpayPspIFrameResponseModel>): PlaceOrderState {
        return if (input.isSuccessful)
            SuccessState(input.body())
        else
            getFpayPspIframeRequestErrorConverter.apply(input)
    }
}
