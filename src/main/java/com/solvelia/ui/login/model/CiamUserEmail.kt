/*
 * Wraps one email address string; EMPTY matches the no-argument default.
 */
package com.solvelia.ui.login.model

data class CiamUserEmail(
    val emailId: String = "",
){
    companion object {
        val EMPTY = CiamUserEmail(
            emailId = "",
        )
    }
}
