/*
 * Holds a login session's status, agent and schema strings, each defaulting to empty.
 */
package com.solvelia.ui.login.model

data class CiamUserSession(
    val status: String = "",
    val authenticationAgent: String = "",
    val authenticationSchema: String = ""
) {
    companion object {
        val EMPTY = CiamUserSession("", "", "")
    }
}
