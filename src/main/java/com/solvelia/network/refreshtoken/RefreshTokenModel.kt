/*
 * Request body carrying the stored refresh token, which may be null.
 */
package com.solvelia.network.refreshtoken

data class RefreshTokenModel(val refreshToken: String?)
