/*
 * Adapts a two-argument callback and passes the Cardinal ValidateResponse and the nullable server
 * JWT straight to viewModel.onValidated.
 */
package com.welderel.checkout.payment.viewmodel

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse

internal class ValidatedCallback(private val viewModel: PaymentViewModel) :
    (ValidateResponse, String?) -> Unit {
    override fun invoke(validateResponse: ValidateResponse, jwtServerValidate: String?) {
        viewModel.onValidated(validateResponse, jwtServerValidate)
    }
}
