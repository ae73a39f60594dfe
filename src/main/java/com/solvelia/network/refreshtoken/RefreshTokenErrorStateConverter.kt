package com.solvelia.network.refreshtoken

import io.reactivex.p
import io.reactivex.u_2
import io.reactivex.v_2

class RefreshTokenErrorStateConverter : v_2<RefreshTokenResultViewState, RefreshTokenResultViewState> {

    /**
     * Any upstream error ends the stream with one SERVER-type Error state instead of an error
     * signal, whatever the cause.
     */
    override fun apply(upstream: p<RefreshTokenResultViewState>): u_2<RefreshTokenResultViewState> {
        return upstream
            .onErrorResumeNext { cause: Throwable ->
                p.just(convertToCause(cause))
            }
    }

    private fun convertToCause(cause: Throwable): RefreshTokenResultViewState {
        return RefreshTokenResultViewState.Error("Perdón, algo salió mal", RefreshTokenResultViewState.Error.Type.SERVER)
    }

}
