package com.solvelia.ui.login.validateaccount

import Tl.n_2
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse

class CiamOtpLoginSuccessStateConverter : n_2<CiamOtpLoginResponse, CiamOtpLoginResultViewState?> {
    /**
     * Narrows the declared nullable output type; this converter never yields null.
     */
    override fun apply(t: CiamOtpLoginResponse): CiamOtpLoginResultViewState {
        return CiamOtpLoginResultViewState.Success(ciamOtpLoginResponse = t)
    }
}
