package core.mobile.migrate.model

import uc.q_2

/**
 * Every field is nullable, so absent response keys leave them null.
 */
@q_2(generateAdapter = true)
data class MigrateUserSuccessResponse(
    val sessionId: String?,
    val idToken: String?,
    val expires: Long?,
    val identityValidator: String?
)
