package com.welderel.checkout.onepagecheckout.viewmodel

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse

/**
 * Forwards Cardinal SDK validation results to the view model.
 */
class CardinalValidatedCallback(
    private val receiver: OnePageCheckoutViewModel,
) : (ValidateResponse, String?) -> Unit {
    override fun invoke(validateResponse: ValidateResponse, serverJwt: String?) {
        receiver.onValidated(validateResponse, serverJwt)
    }
}
