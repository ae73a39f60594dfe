/*
 * Turns token renewal into a view-state stream for the UI. It also offers a blocking renewal that
 * sends the stored refresh token, using a different service method.
 */
package com.solvelia.network.refreshtoken

import com.solvelia.database.prefrences.IPrefrenceHelper

import core.mobile.common.rx.SchedulingStrategyFactory

import io.reactivex.Observable

import java.io.IOException

import retrofit2.Response

class RefreshTokenRepository(
    private val refreshTokenFetcher: RefreshTokenFetcher,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val refreshTokenViewStateConverter: RefreshTokenViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * Emits Loading and then Idle with the response. Any failure becomes one Error state and ends
     * the stream. Since the error converter follows startWith, Loading still comes before the
     * Error. Scheduling is applied last.
     */
    fun refreshToken(): Observable<RefreshTokenResultViewState> {
        return refreshTokenFetcher.refreshToken()
            .toObservable()
            .map(refreshTokenViewStateConverter)
            .startWith(
                Observable.just(RefreshTokenResultViewState.Loading("Loading"))
            )
            .compose<RefreshTokenResultViewState>(RefreshTokenErrorStateConverter())
            .compose<RefreshTokenResultViewState>(this.schedulingStrategyFactory.create())
    }

    @Throws(IOException::class)
    fun refreshTokenString(): RefreshTokenResponse? {
        var response: Response<RefreshTokenResponse?>? = null
        // execute() blocks the calling thread, and a network IOException propagates to the caller.
        response = refreshTokenFetcher.refreshTokenString(RefreshTokenModel(iPrefrenceHelper.getRefreshToken())).execute()

        // A non-2xx status or a missing body gives null; for example, a 401 returns null instead
        // of throwing.
        return if (response != null && response.isSuccessful && response.body() != null) {
            response.body()
        } else {
            null
        }
    }



}
