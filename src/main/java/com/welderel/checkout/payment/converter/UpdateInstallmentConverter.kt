/*
 * Maps the result of an installment update to a bare success or to a SERVER error.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.models.UpdateInstallmentResponse
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType

class UpdateInstallmentConverter :
    Converter<UpdateInstallmentResponse, PaymentsResponseState<Unit>> {
    override fun apply(input: UpdateInstallmentResponse): PaymentsResponseState<Unit> {
        // Only an explicit true counts as success; a null or false flag gives the error.
        return if (input.success == true) PaymentsResponseState.Success(Unit)
        else PaymentsResponseState.Error(ErrorType.SERVER)
    }
}
