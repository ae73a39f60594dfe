/*
 * Wraps each OTP response in a Success state; it never yields Loading or Error.
 */
package com.solvelia.ui.registration.validatephone

import io.reactivex.functions.Function

class ValidatePhoneViewStateConverter : Function<OTPResponseModel, ValidatePhoneViewState> {
    override fun apply(t: OTPResponseModel): ValidatePhoneViewState {
        return ValidatePhoneViewState.Success(t)
    }
}
