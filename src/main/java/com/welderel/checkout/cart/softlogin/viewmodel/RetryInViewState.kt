/*
 * Pairs a retry wait's running or finished state with its time text.
 */
package com.welderel.checkout.cart.softlogin.viewmodel

data class RetryInViewState(
    val state: State,
    val retryInTime: String
) {

    enum class State {
        RUNNING, FINISH
    }

    companion object {
        /**
         * Shared finished value, with empty time text.
         */
        val FINISH = RetryInViewState(State.FINISH, "")
    }
}
