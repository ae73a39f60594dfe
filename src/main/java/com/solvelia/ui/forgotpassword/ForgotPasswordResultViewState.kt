/*
 * Models the outcome of a password-reset request as one of three states, which callers handle
 * through a visitor rather than by checking types. Every state exposes a response model, but only
 * Idle carries a real one; Loading and Error build a default model on demand.
 */
package com.solvelia.ui.forgotpassword

import com.solvelia.R
import com.solvelia.model.ErrorModel

sealed class ForgotPasswordResultViewState {
    abstract val forgotPasswordResponseModel: ForgotPasswordResponseModel

    /**
     * Each subclass calls the visit overload for its own type, so adding a subclass also needs a
     * new Visitor method.
     */
    abstract fun accept(visitor: Visitor)

    interface Visitor {
        fun visit(loading: Loading)
        fun visit(error: Error)
        fun visit(idle: Idle)
    }

    object Loading : ForgotPasswordResultViewState() {
        /**
         * A new default model is built on every read, so two reads do not return the same
         * instance.
         */
        override val forgotPasswordResponseModel: ForgotPasswordResponseModel
            get() = ForgotPasswordResponseModel()

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Idle(override val forgotPasswordResponseModel: ForgotPasswordResponseModel):ForgotPasswordResultViewState(){
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null
    ) : ForgotPasswordResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        override val forgotPasswordResponseModel: ForgotPasswordResponseModel get() = ForgotPasswordResponseModel()

        /**
         * errorCauseString holds a string resource id. UNKNOWN, BLOCKED_FUNCTIONALITY and
         * BULK_MIGRATED_USER all map to the same unknown-error text.
         */
        enum class Type(val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.resetPasswordNoInternetConnection),
            SERVER(R.string.resetPasswordServerError),
            USER_NOT_EXISTS(R.string.resetPasswordUserDoesNotExists),
            UNKNOWN(R.string.resetPasswordUnknownError),
            BLOCKED_FUNCTIONALITY(R.string.resetPasswordUnknownError),
            NO_RESPONSE_BODY(R.string.resetPasswordNoResponseBody),
            BULK_MIGRATED_USER(R.string.resetPasswordUnknownError);

            fun value(): Int {
                return errorCauseString
            }
        }

    }
}
