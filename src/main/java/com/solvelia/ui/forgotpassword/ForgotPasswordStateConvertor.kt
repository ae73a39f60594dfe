package com.solvelia.ui.forgotpassword

import app.functional.Mapper

/**
 * Every response maps to Idle, so Error states never come from this mapper.
 */
class ForgotPasswordStateConvertor : Mapper<ForgotPasswordResponseModel, ForgotPasswordResultViewState> {
    override fun apply(t: ForgotPasswordResponseModel): ForgotPasswordResultViewState =
        ForgotPasswordResultViewState.Idle(t)
}
