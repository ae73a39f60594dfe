/*
 * Renewal result; every field defaults to null, so RefreshTokenResponse() is empty.
 */
package com.solvelia.network.refreshtoken

data class RefreshTokenResponse(
        val token: String? = null,
        val refreshToken: String? = null,
        val expiresAt: String? = null,
        val getCustomerDetail: Boolean? = null
)
