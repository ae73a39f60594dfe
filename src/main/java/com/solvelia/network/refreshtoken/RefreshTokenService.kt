/*
 * Retrofit endpoint for token renewal. Both methods POST the same path: the Single one sends no
 * body, and the Call one sends RefreshTokenModel.
 */
package com.solvelia.network.refreshtoken

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenService {
    @POST("auth/v3/user/login/renewtoken")
    fun refreshToken(): Single<RefreshTokenResponse>

    @POST("auth/v3/user/login/renewtoken")
    fun refreshTokenString(@Body refreshTokenModel: RefreshTokenModel): Call<RefreshTokenResponse>

}
