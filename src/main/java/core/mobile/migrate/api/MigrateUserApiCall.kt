/*
 * Implements the migrate-user contract by passing the URL and request unchanged to the auth
 * backend and returning its Single as is.
 */
package core.mobile.migrate.api

import io.reactivex.Single

import core.mobile.migrate.model.MigrateUserRequest
import core.mobile.migrate.model.MigrateUserSuccessResponse
import core.mobile.session.api.CatalystAuthBackend

class MigrateUserApiCall(
    private val catalystAuthBackend: CatalystAuthBackend
) : MigrateUserApi {
    override fun migrateUser(url: String, migrateUserRequest: MigrateUserRequest): Single<MigrateUserSuccessResponse> {
        return catalystAuthBackend.migrateUser(url, migrateUserRequest)
    }
}
