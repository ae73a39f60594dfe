/*
 * Replaces any upstream error with one Error state of type SERVER and a fixed user-facing message,
 * then completes, so subscribers never see onError.
 */
package com.solvelia.network.refreshtoken

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class RefreshTokenErrorStateConverter : ObservableTransformer<RefreshTokenResultViewState, RefreshTokenResultViewState> {

    override fun apply(upstream: Observable<RefreshTokenResultViewState>): ObservableSource<RefreshTokenResultViewState> {
        return upstream
            .onErrorResumeNext { cause: Throwable ->
                Observable.just(convertToCause(cause))
            }
    }

    /**
     * The Throwable is not inspected: network, parsing and HTTP failures all give the same message
     * and type.
     */
    private fun convertToCause(cause: Throwable): RefreshTokenResultViewState {
        return RefreshTokenResultViewState.Error("Perdón, algo salió mal", RefreshTokenResultViewState.Error.Type.SERVER)
    }

}
