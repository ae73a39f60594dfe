/*
 * Turns the delete-card HTTP response into a PlaceOrderState. Any successful status yields
 * SuccessState carrying Unit, so the body is ignored. Any other status is passed whole to
 * DeleteCardErrorConverter, which produces the ErrorState.
 */
package com.solvelia.ui.myaccount.mycards.converter

import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import com.welderel.base.utils.corounties.Converter
import com.solvelia.payment.models.PaymentMethodResponse
import javax.inject.Inject
import retrofit2.Response

class DeleteCardConverter
@Inject
constructor(
    private val deleteCardErrorConverter: DeleteCardErrorConverter,
) : Converter<Response<PaymentMethodResponse>, PlaceOrderState> {

    override fun apply(input: Response<PaymentMethodResponse>): PlaceOrderState {
        return if (input.isSuccessful) {
            SuccessState(Unit)
        } else {
            deleteCardErrorConverter.apply(input)
        }
    }
}
