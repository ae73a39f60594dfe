/*
 * Wraps every response model in the Idle view state, for use as an RxJava mapping function.
 */
package com.solvelia.ui.forgotpassword

import io.reactivex.functions.Function

class ForgotPasswordStateConvertor : Function<ForgotPasswordResponseModel, ForgotPasswordResultViewState> {
    override fun apply(t: ForgotPasswordResponseModel): ForgotPasswordResultViewState =
        ForgotPasswordResultViewState.Idle(t)
}
