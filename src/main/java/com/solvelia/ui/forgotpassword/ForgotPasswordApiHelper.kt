/*
 * Abstraction over the forgot-password endpoints; each method returns a single-shot RxJava Single,
 * so a caller gets one ForgotPasswordResponseModel or one error.
 */
package com.solvelia.ui.forgotpassword

import io.reactivex.Single

interface ForgotPasswordApiHelper {
    fun requestOTPApi(forgotPasswordRequestModel: ForgotPasswordRequestModel): Single<ForgotPasswordResponseModel>
    fun requestTokenApi(forgotPasswordRequestModel: ForgotPasswordRequestModel): Single<ForgotPasswordResponseModel>
    fun requestisMigratedToCiam(
        page: Int?,
        perPage: Int?,
        email: String?
    ): Single<ForgotPasswordResponseModel>
}
