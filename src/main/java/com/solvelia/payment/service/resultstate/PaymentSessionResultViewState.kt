/*
 * Models the states a payment session result screen can be in, and lets the screen react to each
 * one through double dispatch. A caller passes a Visitor to accept, and each state routes itself
 * to the matching visit overload. Only Idle holds a real SessionCreationResponse, while Loading
 * and Error build an empty one on every read. Creating an Error reports its cause to analytics at
 * once.
 */
package com.solvelia.payment.service.resultstate

import analytics2.AnalyticsLogger
import com.solvelia.payment.models.SessionCreationResponse
import app.ui5.AppContainer
import app.injection3.AppComponent
import app.address.util.TrackedException

abstract class PaymentSessionResultViewState {

    abstract val payment: SessionCreationResponse

    /**
     * Each subclass implements this as visitor.visit(this), so the compiler picks the visit
     * overload that matches the concrete state type.
     */
    abstract fun accept(visitor: Visitor)

    data class Idle(override val payment: SessionCreationResponse) : PaymentSessionResultViewState() {

        override fun accept(visitor: Visitor) = visitor.visit(this)

    }

    data class Loading(val message: String) : PaymentSessionResultViewState() {
        override fun accept(visitor: Visitor) = visitor.visit(this)

        override val payment: SessionCreationResponse
            get() = SessionCreationResponse()
    }

    data class Error(val errorCause: String, val type: Type) : PaymentSessionResultViewState() {
        enum class Type(private val errorCauseString: Int) {

            NO_INTERNET_CONNECTION(2132084466),
            SERVER(2132085244),
            USER_NOT_EXISTS(2132085713),
            INVALID_PASSWORD(2132084039),
            UNKNOWN(2132085657)

        }

        override fun accept(visitor: Visitor) = visitor.visit(this)

        override val payment: SessionCreationResponse
            get() = SessionCreationResponse()

        /**
         * Error is a data class, so copy() also runs this block and logs the error again.
         */
        init {
            // Every error state is reported to analytics as soon as it is created
            val appAnalytics: AnalyticsLogger =
                (AppContainer.component() as AppComponent).analyticsLoggerProvider.get()
            val exception = TrackedException(errorCause)
            exception.setAnalyticsManager(appAnalytics)
            exception.logError("payment")
        }
    }

    interface Visitor {

        fun visit(idle: Idle)

        fun visit(loading: Loading)

        fun visit(error: Error)

    }
}
