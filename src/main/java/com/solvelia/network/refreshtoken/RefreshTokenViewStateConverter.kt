/*
 * Maps each successful renewal response to an Idle state; RefreshTokenRepository applies it in its
 * map step.
 */
package com.solvelia.network.refreshtoken

import io.reactivex.functions.Function

class RefreshTokenViewStateConverter : Function<RefreshTokenResponse, RefreshTokenResultViewState> {
    override fun apply(t: RefreshTokenResponse): RefreshTokenResultViewState {
        return RefreshTokenResultViewState.Idle(t)
    }
}
