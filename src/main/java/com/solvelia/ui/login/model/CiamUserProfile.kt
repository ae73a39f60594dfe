/*
 * Pairs a required user with a session and other values; iat defaults to -1L.
 */
package com.solvelia.ui.login.model

data class CiamUserProfile (
        val session: CiamUserSession = CiamUserSession.EMPTY,
        val user: CiamUser,
        val identityValidator: String = "",
        val iss: String = "",
        val iat: Long = -1L,
    )
