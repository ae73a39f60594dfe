package com.solvelia.ui.forgotpassword

import Pl.z_2

/**
 * Contract for the forgot-password calls. ForgotPasswordApiFetcher implements it by delegating to
 * the Retrofit service.
 */
interface ForgotPasswordApiHelper {
    fun requestOTPApi(forgotPasswordRequestModel: ForgotPasswordRequestModel): z_2<ForgotPasswordResponseModel>
    fun requestTokenApi(forgotPasswordRequestModel: ForgotPasswordRequestModel): z_2<ForgotPasswordResponseModel>
    fun requestisMigratedToCiam(
        page: Int?,
        perPage: Int?,
        email: String?
    ): z_2<ForgotPasswordResponseModel>
}
