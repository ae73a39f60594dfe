package com.welderel.checkout.payment.viewmodel

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse

/**
 * Hands the Cardinal SDK's validation result (a failed setup among them) to the payment view model.
 */
internal class CardinalSetupError(
    private val viewModel: PaymentViewModel,
) : (ValidateResponse, String?) -> Unit {
    override fun invoke(validateResponse: ValidateResponse, serverJwt: String?) {
        viewModel.onValidated(validateResponse, serverJwt)
    }
}
