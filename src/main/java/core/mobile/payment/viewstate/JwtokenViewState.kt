/*
 * Holds an access token and its expiry value, defaulting to an empty string and 0.0.
 */
package core.mobile.payment.viewstate

data class JwtokenViewState(
    val accessToken: String = "",
    val expiresIn: Double = 0.0
) {
    override fun toString(): String {
        return "JwtokenViewState(accessToken=$accessToken, expiresIn=$expiresIn)"
    }
}
