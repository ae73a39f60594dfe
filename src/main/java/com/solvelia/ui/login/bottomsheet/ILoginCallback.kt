package com.solvelia.ui.login.bottomsheet

/**
 * Interface to communicate login results to the ui
 */
interface ILoginCallback {
    /**
     * call when logged successfully
     */
    fun isLoggedIn()

    /**
     * call when login has failed
     */
    fun loginFailed()
}
