/*
 * Models the UI states of a token renewal: Idle carries the server response, Loading a message,
 * and Error a cause text and kind. Callers dispatch on them through Visitor, and each state calls
 * its matching visit overload.
 */
package com.solvelia.network.refreshtoken

import com.solvelia.R

import app.callbacks2.CallbackHub

sealed class RefreshTokenResultViewState {
    /**
     * Loading and Error build a new empty response, with all fields null, on every read; only Idle
     * holds real data.
     */
    abstract val refreshTokenResponse: RefreshTokenResponse
    abstract fun accept(visitor: Visitor)

    interface Visitor {
        fun visit(idle: Idle)
        fun visit(loading: Loading)
        fun visit(error: Error)
    }

    data class Idle(override val refreshTokenResponse: RefreshTokenResponse) : RefreshTokenResultViewState() {
        public override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

    }

    data class Loading(val message: String) : RefreshTokenResultViewState() {
        override val refreshTokenResponse: RefreshTokenResponse
            get() = RefreshTokenResponse()

        public override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }
    }

    data class Error(val errorCause: String, val type: Type) : RefreshTokenResultViewState() {
        override val refreshTokenResponse: RefreshTokenResponse
            get() = RefreshTokenResponse()

        /**
         * Each construction reports the message under the screen name "login", so creating an Error
         * has a side effect.
         */
        init {
            CallbackHub(29).reportError(errorCause, null, "login")
        }

        /**
         * Each kind maps to a string resource id, kept private to the enum.
         */
        enum class Type constructor(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.no_internet_connection),
            SERVER(R.string.server_error),
            UNKNOWN(R.string.unknown_error)
        }

        public override fun accept(visitor: Visitor) {
            visitor.visit(this)
        }

    }

}
