/*
 * Wraps a screen data source in suspend functions that report failure as a DxaResult value instead
 * of throwing. Each method suspends its caller and launches a new coroutine in the injected scope
 * with the injected context. That coroutine makes one data-source call, then resumes the caller
 * with Success holding the outcome, or with Error holding the caught exception after logging it at
 * developer level. Beyond its three constructor values the class holds no state, so calls are
 * independent of each other and of their order.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.ScreenDataSource
import com.zalbetia.dxa.data.repository.ScreenRepository
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The data-source work runs in coroutineScope with coroutineContext added, so the context supplied
 * when this class is built decides where it runs, not the caller's context.
 */
internal class ScreenRepositoryImpl(
    private val coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val screenDbDataSource: ScreenDataSource
) : ScreenRepository {

    override suspend fun getAllBySessionId(sessionId: String): DxaResult<List<Screen>> {
        // suspendCoroutine connects the launched coroutine back to the caller, which stays
        // suspended until one of the two resume calls below runs; the try and catch paths each
        // resume once.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // The list from the data source is passed through unchanged, so an empty list
                    // is still a Success.
                    val screenEntityList = screenDbDataSource.getAllBySessionId(sessionId)
                    continuation.resume(DxaResult.Success(screenEntityList))
                } catch (error: Exception) {
                    // The session id goes into the log so a failed lookup can be traced; the
                    // exception is returned to the caller, not rethrown.
                    DXALogger.default.log(
                        "ScreenRepositoryImpl -> error on getAllBySessionId sessionId: $sessionId error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(error))
                }
            }
        }
    }

    override suspend fun getById(screenId: Long): DxaResult<Screen> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // What happens for an unknown id depends on the data source: a returned value
                    // becomes Success, a thrown Exception becomes Error.
                    val screenEntity = screenDbDataSource.getById(screenId)
                    continuation.resume(DxaResult.Success(screenEntity))
                } catch (error: Exception) {
                    DXALogger.default.log(
                        "ScreenRepositoryImpl -> error on getById screenId: $screenId error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(error))
                }
            }
        }
    }

    override suspend fun removeById(screenId: Long): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // A Unit Success here only means the remove call returned without throwing.
                    screenDbDataSource.remove(screenId)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (error: Exception) {
                    DXALogger.default.log(
                        "ScreenRepositoryImpl -> error on removeById screenId: $screenId error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(error))
                }
            }
        }
    }

    override suspend fun save(screen: Screen): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    screenDbDataSource.save(screen)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (error: Exception) {
                    // The whole screen is put into the log message through its string form.
                    DXALogger.default.log(
                        "ScreenRepositoryImpl -> error on save screen: $screen error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(error))
                }
            }
        }
    }

    override suspend fun updateEndTimeById(screenId: Long, endTime: Long): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // Both the id and the new end time are handed to the data source unchanged; no
                    // range check happens here.
                    screenDbDataSource.updateEndTimeById(screenId, endTime)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (error: Exception) {
                    DXALogger.default.log(
                        "ScreenRepositoryImpl -> error on updateEndTimeById screenId: $screenId error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(error))
                }
            }
        }
    }

    /**
     * jspsf may be null, and a null is passed straight to the data source.
     */
    override suspend fun updateJspsfById(screenId: Long, jspsf: Int?): DxaResult<Unit> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    screenDbDataSource.updateJspsfById(screenId, jspsf)
                    continuation.resume(DxaResult.Success(Unit))
                } catch (error: Exception) {
                    DXALogger.default.log(
                        "ScreenRepositoryImpl -> error on updateJspsfById screenId: $screenId error: $error",
                        logLevel = LogLevel.DEVELOPER
                    )
                    continuation.resume(DxaResult.Error(error))
                }
            }
        }
    }
}
