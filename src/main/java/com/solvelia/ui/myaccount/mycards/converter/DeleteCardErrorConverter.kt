/*
 * Maps a failed delete-card response to an ErrorState. The response is wrapped in a retrofit
 * HttpException because parseErrorResponse takes one. When parsing yields null, an empty
 * ErrorModel is used instead, so the result is never null.
 */
package com.solvelia.ui.myaccount.mycards.converter

import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.parseErrorResponse
import com.solvelia.model.ErrorModel
import com.welderel.base.utils.corounties.Converter
import com.solvelia.payment.models.PaymentMethodResponse
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class DeleteCardErrorConverter
@Inject
constructor() : Converter<Response<PaymentMethodResponse>, PlaceOrderState> {
    override fun apply(input: Response<PaymentMethodResponse>): PlaceOrderState {
        return parseErrorResponse(HttpException(input))?.let {
            ErrorState(it)
        } ?: ErrorState(ErrorModel())
    }
}
