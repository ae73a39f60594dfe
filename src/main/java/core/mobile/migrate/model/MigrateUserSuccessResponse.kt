/*
 * Session id, id token, expiry and identity validator returned by a successful migration, all
 * nullable.
 */
package core.mobile.migrate.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateUserSuccessResponse(
    val sessionId: String?,
    val idToken: String?,
    val expires: Long?,
    val identityValidator: String?
)
