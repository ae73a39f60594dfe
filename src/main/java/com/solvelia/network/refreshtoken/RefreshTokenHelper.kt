/*
 * Declares the two ways to renew a token: as an RxJava Single or a Retrofit Call.
 */
package com.solvelia.network.refreshtoken

import io.reactivex.Single

import retrofit2.Call

interface RefreshTokenHelper {
    fun refreshToken(): Single<RefreshTokenResponse>
    fun refreshTokenString(refreshTokenModel: RefreshTokenModel): Call<RefreshTokenResponse>

}
