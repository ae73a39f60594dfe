/*
 * Models the outcome of an OTP login request as loading, as success carrying the response, or as
 * an error carrying a type and an optional parsed error body. Only Success has a non-null
 * response.
 */
package com.solvelia.ui.login.validateaccount

import com.solvelia.R
import com.solvelia.model.ErrorModel
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse

sealed class CiamOtpLoginResultViewState {

    abstract val ciamOtpLoginResponse: CiamOtpLoginResponse?

    object Loading : CiamOtpLoginResultViewState() {
        override val ciamOtpLoginResponse: CiamOtpLoginResponse?
            get() = null
    }

    data class Success(
        override val ciamOtpLoginResponse: CiamOtpLoginResponse
    ) : CiamOtpLoginResultViewState()

    data class Error constructor(
        val type: Type,
        val errorModel: ErrorModel? = null
    ) : CiamOtpLoginResultViewState() {
        override val ciamOtpLoginResponse: CiamOtpLoginResponse?
            get() = null

        /**
         * Each type holds the string resource id of its user-facing message, which value() also
         * returns.
         */
        enum class Type(val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.no_internet_connection),
            SERVER(R.string.server_problem),
            ERROR_VALIDATING_OTP(R.string.error_validating_otp),
            UNKNOWN(R.string.unknown_error);
            fun value() = errorCauseString;
        }
    }
}
