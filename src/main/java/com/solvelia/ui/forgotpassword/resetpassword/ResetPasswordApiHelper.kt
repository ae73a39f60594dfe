/*
 * Contract for sending a reset request and receiving one response as a Single.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import io.reactivex.Single

interface ResetPasswordApiHelper {

    fun requestResetPassword(resetPasswordRequestModel: ResetPasswordRequestModel):
            Single<ResetPasswordResponseModel>
}
