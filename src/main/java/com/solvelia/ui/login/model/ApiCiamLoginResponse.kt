/*
 * Carries a login response's fields, all nullable; @Keep stops shrinking tools from removing the
 * class.
 */
package com.solvelia.ui.login.model

import androidx.annotation.Keep

@Keep
data class ApiCiamLoginResponse(
    val identityValidator: String?,
    val idToken: String?,
    val sessionId: String?,
    val expires: Long?,
    val passwordRequired: Boolean?,
)
