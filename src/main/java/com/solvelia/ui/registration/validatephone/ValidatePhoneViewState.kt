/*
 * Describes the phone validation screen as a closed set of states: Loading, Success carrying the
 * OTP response, and Error carrying a cause and a type. Each state dispatches itself through the
 * Visitor, so a consumer handles every case through its own overload.
 */
package com.solvelia.ui.registration.validatephone

import com.solvelia.R
import com.solvelia.model.ErrorModel

sealed class ValidatePhoneViewState {

    abstract fun accept(visitor: Visitor)

    object Loading : ValidatePhoneViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Success(val response: OTPResponseModel) : ValidatePhoneViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    /**
     * errorModel is optional and defaults to null.
     */
    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null
    ) : ValidatePhoneViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        /**
         * Each type carries the string resource shown for it, which value() returns.
         */
        enum class Type(private val errorCauseString: Int) {
            GENERATING_OTP_LOCKED_TEMPORARILY(R.string.otp_request_temporarily_locked),
            NO_INTERNET_CONNECTION(R.string.string_exception_network_error),
            SERVER(R.string.string_exception_server_error),
            UNKNOWN(R.string.string_exception_unknown_error);

            fun value(): Int {
                return errorCauseString
            }
        }
    }

    interface Visitor {

        fun visit(success: Success)

        fun visit(error: Error)

        fun visit(loading: Loading)
    }
}
