package com.solvelia.network.refreshtoken

import io.reactivex.y_2

import retrofit2.Call

/**
 * Two forms of one refresh: a reactive one and a blocking Retrofit Call.
 */
interface RefreshTokenHelper {
    fun refreshToken(): y_2<RefreshTokenResponse>
    fun refreshTokenString(refreshTokenModel: RefreshTokenModel): Call<RefreshTokenResponse>

}
