package com.solvelia.ui.registration.validatephone

import app.functional.Mapper

/**
 * Every OTP response maps to Success; this converter never yields Loading or Error.
 */
class ValidatePhoneViewStateConverter : Mapper<OTPResponseModel, ValidatePhoneViewState> {
    override fun apply(t: OTPResponseModel): ValidatePhoneViewState {
        return ValidatePhoneViewState.Success(t)
    }
}
