package com.solvelia.network.refreshtoken

import tx.n_2

class RefreshTokenViewStateConverter : n_2<RefreshTokenResponse, RefreshTokenResultViewState> {
    /**
     * Every successful response becomes Idle, and none of its fields are checked.
     */
    override fun apply(t: RefreshTokenResponse): RefreshTokenResultViewState {
        return RefreshTokenResultViewState.Idle(t)
    }
}
