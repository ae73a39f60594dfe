package com.solvelia.ui.login.validateaccount

import io.reactivex.functions.Function
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse

class CiamOtpLoginSuccessStateConverter : Function<CiamOtpLoginResponse, CiamOtpLoginResultViewState?> {
    /**
     * Narrows the declared nullable output type; this converter never yields null.
     */
    override fun apply(t: CiamOtpLoginResponse): CiamOtpLoginResultViewState {
        return CiamOtpLoginResultViewState.Success(ciamOtpLoginResponse = t)
    }
}
