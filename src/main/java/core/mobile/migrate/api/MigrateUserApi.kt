package core.mobile.migrate.api

import Pl.z_2

import core.mobile.migrate.model.MigrateUserRequest
import core.mobile.migrate.model.MigrateUserSuccessResponse

/**
 * Single-method interface, so a lambda can stand in for the call.
 */
fun interface MigrateUserApi {
    fun migrateUser(url: String, migrateUserRequest: MigrateUserRequest): z_2<MigrateUserSuccessResponse>
}
