/*
 * Holds session status and identifiers as Moshi-parsed strings that default to empty when missing.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class CatalystUserSession(
    val status: String = "",
    val atgSessionId: String = "",
    val atgSessionToken: String = "",
) {
    companion object {
        /**
         * Equals CatalystUserSession() and serves as the profile's default session.
         */
        val EMPTY = CatalystUserSession(
            status = "",
            atgSessionId = "",
            atgSessionToken = ""
        )
    }
}
