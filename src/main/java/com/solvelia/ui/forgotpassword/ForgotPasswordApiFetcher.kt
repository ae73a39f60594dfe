/*
 * Implements ForgotPasswordApiHelper by forwarding each call unchanged to the Retrofit
 * ForgotPasswordApiService. It returns the service's Single as is, with no mapping, caching or
 * error handling here.
 */
package com.solvelia.ui.forgotpassword

import io.reactivex.Single

class ForgotPasswordApiFetcher(
    val forgotPasswordApiService: ForgotPasswordApiService
) : ForgotPasswordApiHelper {
    override fun requestOTPApi(
        forgotPasswordRequestModel: ForgotPasswordRequestModel
    ): Single<ForgotPasswordResponseModel> {
        return forgotPasswordApiService.requestOTPApi(forgotPasswordRequestModel)
    }

    override fun requestTokenApi(
        forgotPasswordRequestModel: ForgotPasswordRequestModel
    ): Single<ForgotPasswordResponseModel> {
        return forgotPasswordApiService.requestTokenApi(forgotPasswordRequestModel)
    }

    /**
     * Passes page, perPage and email explicitly, so the service's START_PAGE defaults never apply
     * on this path and nulls go through as null.
     */
    override fun requestisMigratedToCiam(
        page: Int?,
        perPage: Int?,
        email: String?
    ): Single<ForgotPasswordResponseModel> {
        return forgotPasswordApiService.requestisMigratedToCiam(
            page, perPage, email
        )
    }
}
