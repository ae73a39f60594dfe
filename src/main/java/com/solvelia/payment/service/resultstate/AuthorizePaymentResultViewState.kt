/*
 * Models a payment authorization's UI states as a closed set: Idle carries the server's
 * authorization response, Loading carries a message, and Error carries a cause and a category.
 * Callers dispatch with accept, which calls the Visitor overload for the concrete state, so adding
 * a state also means adding a Visitor method. Constructing an Error immediately logs it to
 * analytics.
 */
package com.solvelia.payment.service.resultstate

import com.solvelia.R
import analytics2.AnalyticsLogger
import app.address.util.TrackedException
import app.injection3.AppComponent
import app.ui5.AppContainer
import com.solvelia.payment.models.PaymentAuthorizationResponse

sealed class AuthorizePaymentResultViewState {
    abstract fun accept(visitor: Visitor)
    interface Visitor {
        fun visit(idle: Idle)
        fun visit(error: Error)
        fun visit(loading: Loading)
    }

    abstract val payment: PaymentAuthorizationResponse

    data class Idle(override val payment: PaymentAuthorizationResponse): AuthorizePaymentResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(
        val errorCause: String,
        val type: Type
    ) : AuthorizePaymentResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        /**
         * Error has no real response, so every read builds a new empty
         * PaymentAuthorizationResponse. Callers can read payment on any state without checking
         * which one it is.
         */
        override val payment: PaymentAuthorizationResponse
            get() = PaymentAuthorizationResponse()

        /**
         * This runs on every construction, including data-class copy(), so each Error instance
         * sends its own analytics report. Creating errors repeatedly, for example on retries, logs
         * each one.
         */
        init {
            val analytics: AnalyticsLogger =
                (AppContainer.component() as AppComponent).analyticsLoggerProvider.get()
            val trackedException = TrackedException(errorCause)
            trackedException.setAnalyticsManager(analytics)
            trackedException.logError("payment")
        }

        /**
         * Each category holds the string resource id of its user-facing message.
         */
        enum class Type(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.error_network_title),
            SERVER(R.string.error_cause_server_error),
            USER_NOT_EXISTS(R.string.error_cause_user_not_exists),
            INVALID_PASSWORD(R.string.error_cause_invalid_password),
            UNKNOWN(R.string.error_cause_unknown)

        }

    }

    data class Loading(val message: String): AuthorizePaymentResultViewState() {
        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        override val payment: PaymentAuthorizationResponse
            get() = PaymentAuthorizationResponse()
    }
}
