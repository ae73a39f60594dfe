/*
 * Models the states of the checkout success screen: Idle, Loading and Error. A visitor lets
 * callers handle each state through its own typed method instead of checking the subclass. Only
 * Idle overrides checkoutSuccess, so Loading and Error keep the null default.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import com.solvelia.R
import com.solvelia.model.ErrorModel

sealed class CheckoutSuccessResultViewState {

    open val checkoutSuccess: List<CheckoutBannersItemModel>? = null

    interface Visitor {
        fun visit(idle: Idle)
        fun visit(loading: Loading)
        fun visit(error: Error)
    }

    abstract fun accept(visitor: Visitor)

    data class Idle(override val checkoutSuccess: List<CheckoutBannersItemModel>?) :
        CheckoutSuccessResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Loading(val message: String) : CheckoutSuccessResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null

    ) : CheckoutSuccessResultViewState() {

        override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

        /**
         * Each type holds a string resource ID for its message, such as
         * R.string.error_connection_state for NO_INTERNET_CONNECTION.
         */
        enum class Type(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.error_connection_state),
            SERVER(R.string.error_generic_state),
            UNKNOWN(R.string.error_message_default)
        }
    }
}
