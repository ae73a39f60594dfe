/*
 * Implements RefreshTokenHelper by forwarding each call unchanged to RefreshTokenService, so both
 * the Single and the Call versions come straight from the Retrofit interface.
 */
package com.solvelia.network.refreshtoken

import io.reactivex.Single

import retrofit2.Call

class RefreshTokenFetcher(val refreshTokenService: RefreshTokenService) : RefreshTokenHelper {

    override fun refreshToken(): Single<RefreshTokenResponse> {
        return refreshTokenService.refreshToken()
    }

    override fun refreshTokenString(refreshTokenModel: RefreshTokenModel): Call<RefreshTokenResponse> {
        return refreshTokenService.refreshTokenString(refreshTokenModel)
    }


}
