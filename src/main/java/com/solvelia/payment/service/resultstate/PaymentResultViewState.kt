/*
 * Uses the same three-state visitor model as the authorization states, but for payment-method
 * calls. Idle wraps a PaymentMethodResponse, and Error can also carry an optional ErrorModel.
 * Building an Error reports it through CallbackHub under the "payment" tag, and Loading and Error
 * expose an empty response instead of a real one.
 */
package com.solvelia.payment.service.resultstate

import com.solvelia.R
import app.callbacks2.CallbackHub
import com.solvelia.model.ErrorModel
import com.solvelia.payment.models.PaymentMethodResponse

sealed class PaymentResultViewState {
    abstract fun accept(visitor: Visitor)
    interface Visitor {
        fun visit(idle: Idle)
        fun visit(error: Error)
        fun visit(loading: Loading)
    }

    abstract val payment: PaymentMethodResponse

    data class Idle(override val payment: PaymentMethodResponse): PaymentResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null
    ) : PaymentResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        /**
         * A new empty PaymentMethodResponse is built on each read, so payment is never null here.
         */
        override val payment: PaymentMethodResponse
            get() = PaymentMethodResponse()

        /**
         * This runs on every construction, copy() included, and passes errorModel through even
         * when it is null.
         */
        init {
            //log error
            CallbackHub(29).reportError(errorCause, errorModel, "payment")
        }

        enum class Type(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.error_network_title),
            SERVER(R.string.error_cause_server_error),
            USER_NOT_EXISTS(R.string.error_cause_user_not_exists),
            INVALID_PASSWORD(R.string.error_cause_invalid_password),
            UNKNOWN(R.string.error_cause_unknown)

        }

    }

    data class Loading(val message: String): PaymentResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        override val payment: PaymentMethodResponse
            get() = PaymentMethodResponse()
    }
}
