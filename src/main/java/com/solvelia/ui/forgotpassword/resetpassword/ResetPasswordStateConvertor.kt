package com.solvelia.ui.forgotpassword.resetpassword

import app.functional.Mapper

class ResetPasswordStateConvertor : Mapper<ResetPasswordResponseModel, ResetPasswordResultViewState> {

    /**
     * Every response maps to Idle; this mapper never yields Loading or Error.
     */
    override fun apply(t: ResetPasswordResponseModel): ResetPasswordResultViewState {
        return ResetPasswordResultViewState.Idle(t)
    }
}
