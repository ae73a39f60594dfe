/*
 * Pairs a user with its session for Moshi parsing; a missing session key falls back to the empty
 * session.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class CatalystUserProfile(
    val session: CatalystUserSession = CatalystUserSession.EMPTY,
    val user: CatalystUser,
)
