/*
 * Lets a caller be handed a token string once one is received.
 */
package com.solvelia.network.refreshtoken

interface RefreshTokenCallback {
    fun onTokenReceived(token: String)
}
