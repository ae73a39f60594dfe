/*
 * Turns any error in a login-result stream into an Error view state, so the stream emits that
 * state and completes instead of failing. UnknownHostException, ServerException and HttpException
 * each choose their own error type, and any other throwable becomes UNKNOWN. For HTTP errors the
 * error body is parsed, and the resulting model travels with the state.
 */
package com.solvelia.ui.login.validateaccount

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import com.solvelia.model.ErrorModel
import network.ServerException
import retrofit2.HttpException
import app.address.util.parseErrorResponse
import java.net.UnknownHostException

class CiamOtpLoginErrorStateConverter : ObservableTransformer<CiamOtpLoginResultViewState, CiamOtpLoginResultViewState> {

    override fun apply(upstream: Observable<CiamOtpLoginResultViewState>): ObservableSource<CiamOtpLoginResultViewState> =
        upstream.onErrorResumeNext { error: Throwable -> Observable.just(convertToCause(error)) }

    private fun convertToCause(cause: Throwable): CiamOtpLoginResultViewState =
        when (cause) {
            is UnknownHostException -> CiamOtpLoginResultViewState.Error(CiamOtpLoginResultViewState.Error.Type.NO_INTERNET_CONNECTION)
            is ServerException -> CiamOtpLoginResultViewState.Error(CiamOtpLoginResultViewState.Error.Type.SERVER)
            is HttpException -> processException(cause)
            else -> CiamOtpLoginResultViewState.Error(CiamOtpLoginResultViewState.Error.Type.UNKNOWN)
        }

    /**
     * Only status 400 with body code "031" maps to ERROR_VALIDATING_OTP. A 400 with another code,
     * an unparsable body or a 500 all fall through to UNKNOWN.
     */
    private fun processException(httpException: HttpException): CiamOtpLoginResultViewState {
        val errorModel: ErrorModel? = parseErrorResponse(httpException)
        when (httpException.code()) {
            400 -> when (errorModel?.code) {
                "031" -> return CiamOtpLoginResultViewState.Error(CiamOtpLoginResultViewState.Error.Type.ERROR_VALIDATING_OTP, errorModel)
            }
        }
        return CiamOtpLoginResultViewState.Error(CiamOtpLoginResultViewState.Error.Type.UNKNOWN, errorModel)
    }
}
