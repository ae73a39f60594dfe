/*
 * Retrofit endpoints for OTP password recovery: request an OTP for an email, then reset the
 * password with it. Each POSTs a JSON body and returns an RxJava Single with one response or
 * error.
 */
package com.solvelia.ui.passwordRecovery

import com.solvelia.ui.forgotpassword.ForgotPasswordRequestModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordRecoveryAPIService {
    @POST("customers/v1/otp/email")
    fun requestOTPApi(@Body forgotPasswordRequestModel: ForgotPasswordRequestModel): Single<PasswordRecoveryResponseModel>

    @POST("auth/v3/user/password/reset-with-otp")
    fun resetPasswordApi(@Body passwordRecoveryRequestModel: PasswordRecoveryRequestModel): Single<PasswordRecoveryResponseModel>
}
