/*
 * Retrofit interface that POSTs the request model as the body to auth/v3/user/password/reset.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordApiService {

    @POST("auth/v3/user/password/reset")
    fun requestResetPassword(@Body resetPasswordRequestModel: ResetPasswordRequestModel):
            Single<ResetPasswordResponseModel>
}
