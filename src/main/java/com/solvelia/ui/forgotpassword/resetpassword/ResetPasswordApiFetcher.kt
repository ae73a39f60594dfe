/*
 * Implements ResetPasswordApiHelper by forwarding each reset request unchanged to
 * ResetPasswordApiService and returning its Single.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import io.reactivex.Single

class ResetPasswordApiFetcher(private val resetPasswordApiService: ResetPasswordApiService):ResetPasswordApiHelper {

    override fun requestResetPassword(resetPasswordRequestModel: ResetPasswordRequestModel):
            Single<ResetPasswordResponseModel> {
        return resetPasswordApiService.requestResetPassword(resetPasswordRequestModel)
    }
}
