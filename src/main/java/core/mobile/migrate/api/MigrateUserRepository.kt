/*
 * Builds the response-state stream for a user migration. The API's single success response is
 * converted to a login view state and preceded by a Loading state. The stream then passes through
 * an error converter and is scheduled.
 */
package core.mobile.migrate.api

import helpers.StringBuilderAppender

import io.reactivex.Observable

import core.mobile.common.ErrorConverterFactory
import core.mobile.common.ResponseState
import core.mobile.common.rx.SchedulingStrategyFactory
import core.mobile.migrate.MigrateUserStatusViewStateConverter
import core.mobile.migrate.model.MigrateUserRequest
import core.mobile.session.viewstate.CatalystLoginVS

class MigrateUserRepository(
    private val migrateUserApiCall: MigrateUserApiCall,
    private val migrateUserStatusViewStateConverter: MigrateUserStatusViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val errorConverterFactory: ErrorConverterFactory,
) {
    fun migrateUser(
        url: String,
        migrateUserRequest: MigrateUserRequest
    ): Observable<ResponseState<CatalystLoginVS>> {
        // Loading is prepended before compose, so subscribers see Loading first and failures of
        // the call go through the error transformer. The converter serves as the map function.
        val responseStates = migrateUserApiCall.migrateUser(url, migrateUserRequest)
            .map(migrateUserStatusViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create())
        // Applies the factory's scheduling strategy to the stream
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, responseStates, "compose(...)")
    }
}
