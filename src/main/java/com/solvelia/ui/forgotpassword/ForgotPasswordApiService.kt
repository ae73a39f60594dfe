/*
 * Retrofit declaration of three endpoints: the two POSTs send the request model as the JSON body,
 * and the GET sends page, perPage and email as query parameters.
 */
package com.solvelia.ui.forgotpassword

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ForgotPasswordApiService {
    @POST("customers/v1/otp/email")
    fun requestOTPApi(@Body forgotPasswordRequestModel: ForgotPasswordRequestModel): Single<ForgotPasswordResponseModel>

    @POST("auth/v3/user/password/token")
    fun requestTokenApi(@Body forgotPasswordRequestModel: ForgotPasswordRequestModel): Single<ForgotPasswordResponseModel>

    /**
     * Retrofit leaves out a query parameter whose value is null; the START_PAGE defaults apply
     * only to Kotlin callers that omit those arguments.
     */
    @GET(MIGRATED_API)
    fun requestisMigratedToCiam(
        @Query(STRING_PAGE) page: Int? = START_PAGE,
        @Query(STRING_PER_PAGE) perPage: Int? = START_PAGE,
        @Query(EMAIL) email: String?
    ): Single<ForgotPasswordResponseModel>
}
