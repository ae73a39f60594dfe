package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.CollectionDataSource
import com.zalbetia.dxa.data.entity.DXACollection
import com.zalbetia.dxa.data.repository.CollectionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Repository implementation for managing collection data in the DXA SDK.
 *
 * This class handles saving, retrieving, and removing collection data from the database.
 * It serves as an intermediary between the data sources and the upper layers.
 * Every operation is launched on [coroutineScope] with [coroutineContext] and the caller
 * suspends until that launched work resumes it with the result.
 *
 * @property coroutineContext The coroutine context used for executing asynchronous operations.
 * @property coroutineScope The [CoroutineScope] used to manage the lifecycle of coroutines.
 * @property collectionDbDataSource The data source responsible for interacting with the collections database.
 */
internal class CollectionRepositoryImpl(
    private val coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val collectionDbDataSource: CollectionDataSource
) : CollectionRepository {

    /**
     * Gets all collections for a specific screen from the database.
     *
     * @param screenId The ID of the screen to get collections for
     * @return DxaResult containing the list of collections or an error
     */
    override suspend fun getAllByScreenId(screenId: Long): DxaResult<List<DXACollection>> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                // Each branch resumes the continuation exactly once. suspendCoroutine is not
                // cancellable, so the caller waits until this launched block finishes, even if the
                // caller itself is cancelled.
                try {
                    continuation.resume(
                        DxaResult.Success(
                            collectionDbDataSource.getCollections(screenId = screenId)
                        )
                    )
                } catch (e: Exception) {
                    // Logged before resuming, so the message is recorded before the caller
                    // continues.
                    DXALogger.default.log(
                        "CollectionRepositoryImpl -> Error on getting collections for screen $screenId: $e",
                        logLevel = LogLevel.DEVELOPER,
                    )
                    // Failures come back as a value instead of being rethrown, so callers must
                    // check for DxaResult.Error. A cancellation of coroutineScope while the query
                    // runs also arrives here as an Exception.
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }

    /**
     * Removes all collections with the specified IDs.
     *
     * @param ids List of collection IDs to remove
     * @return DxaResult indicating success or failure
     */
    override suspend fun removeAllByIds(ids: List<Long>): DxaResult<Boolean> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                try {
                    // The ids are passed on as given; this layer adds no check for an empty or
                    // duplicated list.
                    collectionDbDataSource.removeCollectionsByIds(
                        collectionIds = ids
                    )
                    // Success always carries true; failure is signalled only through
                    // DxaResult.Error, never through false.
                    continuation.resume(DxaResult.Success(true))
                } catch (e: Exception) {
                    DXALogger.default.log(
                        "CollectionRepositoryImpl -> Error on removing collections by ids $ids: $e",
                        logLevel = LogLevel.DEVELOPER,
                    )
                    continuation.resume(DxaResult.Error(e))
                }
            }
        }

    /**
     * Saves a single collection to a specific screen.
     *
     * @param screenId The ID of the screen to save the collection to
     * @param dxaCollection The collection to save
     * @return DxaResult indicating success or failure
     */
    override suspend fun save(
        screenId: Long,
        dxaCollection: DXACollection
    ): DxaResult<Boolean> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            try {
                collectionDbDataSource.addCollection(
                    screenId = screenId,
                    dxaCollection = dxaCollection
                )
                // Reached only if addCollection returned without throwing.
                continuation.resume(DxaResult.Success(true))
            } catch (e: Exception) {
                DXALogger.default.log(
                    "CollectionRepositoryImpl -> Error on saving collection for screen $screenId: $e",
                    logLevel = LogLevel.DEVELOPER,
                )
                // Same contract as the other operations: the exception is wrapped in
                // DxaResult.Error, not rethrown.
                continuation.resume(DxaResult.Error(e))
            }
        }
    }

    /**
     * Saves multiple collections to a specific screen.
     *
     * @param screenId The ID of the screen to save the collections to
     * @param dxaCollections List of collections to save
     * @return DxaResult indicating success or failure
     */
    override suspend fun saveAll(
        screenId: Long,
        dxaCollections: List<DXACollection>
    ): DxaResult<Boolean> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            try {
                // The whole list goes to the data source in one call, so any exception yields a
                // single Error for the batch rather than a per-item result.
                collectionDbDataSource.addCollections(
                    screenId = screenId,
                    dxaCollections = dxaCollections
                )
                continuation.resume(DxaResult.Success(true))
            } catch (e: Exception) {
                DXALogger.default.log(
                    "CollectionRepositoryImpl -> Error on saving collections for screen $screenId: $e",
                    logLevel = LogLevel.DEVELOPER,
                )
                continuation.resume(DxaResult.Error(e))
            }
        }
    }

}
