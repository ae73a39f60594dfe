/*
 * Reports success for calls that return no body; the Unit input is ignored, so no error is ever
 * produced.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState

class UnitConverter : Converter<Unit, PaymentsResponseState<Unit>> {

    override fun apply(input: Unit): PaymentsResponseState<Unit> =
        PaymentsResponseState.Success(Unit)
}
