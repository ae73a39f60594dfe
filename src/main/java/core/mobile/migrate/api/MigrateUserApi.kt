/*
 * Declares the single-method contract for migrating a user, which returns one success response
 * asynchronously.
 */
package core.mobile.migrate.api

import io.reactivex.Single

import core.mobile.migrate.model.MigrateUserRequest
import core.mobile.migrate.model.MigrateUserSuccessResponse

fun interface MigrateUserApi {
    fun migrateUser(url: String, migrateUserRequest: MigrateUserRequest): Single<MigrateUserSuccessResponse>
}
