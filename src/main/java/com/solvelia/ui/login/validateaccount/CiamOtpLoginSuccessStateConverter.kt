package com.solvelia.ui.login.validateaccount

import io.reactivex.functions.Function
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse

class CiamOtpLoginSuccessStateConverter : Function<CiamOtpLoginResponse, CiamOtpLoginResultViewState> {
    /**
     * This converter never yields null, so the mapped stream can go straight into
     * CiamOtpLoginErrorStateConverter.
     */
    override fun apply(t: CiamOtpLoginResponse): CiamOtpLoginResultViewState {
        return CiamOtpLoginResultViewState.Success(ciamOtpLoginResponse = t)
    }
}
