package core.mobile.migrate.model

import core.mobile.session.model.Consent

import uc.q_2

/**
 * Every field is nullable, so absent JSON keys give null instead of failing.
 */
@q_2(generateAdapter = true)
data class MigrateUserRequest(
    val emailAddress: String?,
    val password: String?,
    val consent: Consent?
)
