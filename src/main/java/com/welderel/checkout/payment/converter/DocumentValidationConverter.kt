/*
 * Turns DocumentValidationStatus into a ResponseState<Boolean> that is always Success. A null
 * verified becomes false through orFalse, so callers cannot tell "not verified" from "not
 * reported".
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.models.DocumentValidationStatus
import core.mobile.common.ResponseState
import core.mobile.common.orFalse

class DocumentValidationConverter : Converter<DocumentValidationStatus, ResponseState<Boolean>> {
    override fun apply(input: DocumentValidationStatus): ResponseState<Boolean> {
        val verified = input.verified.orFalse()
        return ResponseState.Success(verified)
    }
}
