/*
 * Nullable email address, password and consent sent when migrating a user, serialized by Moshi.
 */
package core.mobile.migrate.model

import core.mobile.session.model.Consent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateUserRequest(
    val emailAddress: String?,
    val password: String?,
    val consent: Consent?
)
