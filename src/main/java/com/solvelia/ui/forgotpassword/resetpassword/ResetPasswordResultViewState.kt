/*
 * Models the outcome of a reset-password request as one of three states, each passing itself
 * through accept to a Visitor whose overloads choose the handler by state. Idle carries the
 * server's response model, while Loading and Error each supply a fresh response model built from
 * an empty string.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import app.callbacks2.CallbackHub
import com.solvelia.R
import com.solvelia.model.ErrorModel

sealed class ResetPasswordResultViewState {

    data class Idle(
        override val forgotPasswordResponseModel: ResetPasswordResponseModel
    ) : ResetPasswordResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Loading(val message: String) : ResetPasswordResultViewState() {
        override val forgotPasswordResponseModel: ResetPasswordResponseModel
            get() = ResetPasswordResponseModel("")

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(val errorCause: String, val type: Type,
                     val errorModel: ErrorModel? = null) : ResetPasswordResultViewState() {

        /**
         * Reporting runs on every construction, so each Error instance, including copies made with
         * the data-class copy, sends its cause and model to CallbackHub under the forgotpassword
         * tag.
         */
        init {
            CallbackHub(29).reportError(errorCause, errorModel,"forgotpassword"
            )
        }

        override val forgotPasswordResponseModel: ResetPasswordResponseModel
            get() = ResetPasswordResponseModel("")

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        /**
         * Each type maps to a string resource id, which value() reads back.
         */
        enum class Type(private val errorCauseString: Int) {

            NO_INTERNET_CONNECTION(R.string.error_no_internet_connection),
            SERVER(R.string.error_server),
            USER_NOT_EXISTS(R.string.error_user_not_registered),
            USER_ALREADY_EXISTS(R.string.error_user_already_exists),
            INVALID_PASSWORD(R.string.error_invalid_password),
            UNKNOWN(R.string.error_unknown),
            NO_RESPONSE_BODY(R.string.error_empty_body);

            fun value(): Int {
                return errorCauseString
            }
        }
    }

    interface Visitor {

        fun visit(loading: Loading)

        fun visit(error: Error)

        fun visit(idle: Idle)

    }

    abstract fun accept(visitor: Visitor)

    abstract val forgotPasswordResponseModel: ResetPasswordResponseModel
}
