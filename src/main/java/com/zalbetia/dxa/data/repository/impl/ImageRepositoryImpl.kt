/*
 * Runs each image repository call on an injected coroutine scope and context, suspending the
 * caller until that work finishes. Each method launches a coroutine that calls the image data
 * source, then resumes the caller with the outcome. Any Exception thrown by the data source is
 * caught and returned as DxaResult.Error instead of being thrown, and a normal return becomes
 * DxaResult.Success.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.ImageDataSource
import com.zalbetia.dxa.data.entity.Image
import com.zalbetia.dxa.data.repository.ImageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The data source calls run in whatever coroutineContext is supplied here, not in the caller's
 * context.
 */
class ImageRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val coroutineContext: CoroutineContext,
    private val imageDataSource: ImageDataSource
) : ImageRepository {
    override suspend fun addToScreenId(
        screenId: Long,
        image: Image
    ): DxaResult<Unit> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            // The try expression produces the result, so both branches reach the single resume
            // below; a continuation from suspendCoroutine may be resumed only once.
            val result = try {
                imageDataSource.addImageToScreenById(
                    screenId,
                    image
                )

                DxaResult.Success(Unit)
            } catch (ex: Exception) {
                DxaResult.Error(ex)
            }

            continuation.resume(result)
        }
    }

    /**
     * On success, the list from the data source is wrapped in DxaResult.Success as it is.
     */
    override suspend fun getByScreenId(screenId: Long): DxaResult<List<Image>> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                val result = try {
                    DxaResult.Success(imageDataSource.getScreenImagesById(screenId))
                } catch (ex: Exception) {
                    DxaResult.Error(ex)
                }

                continuation.resume(result)
            }
        }

    /**
     * The name list, even an empty one, is passed straight to the data source.
     */
    override suspend fun removeAllByName(imageNames: List<String>): DxaResult<Unit> =
        suspendCoroutine { continuation ->
            coroutineScope.launch(coroutineContext) {
                val result = try {
                    imageDataSource.removeImagesByName(imageNames)
                    DxaResult.Success(Unit)
                } catch (ex: Exception) {
                    DxaResult.Error(ex)
                }

                continuation.resume(result)
            }
        }

    override suspend fun updateLastScreenImageEndTimeStamp(
        screenId: Long,
        endTimestamp: Long
    ): DxaResult<Unit> = suspendCoroutine { continuation ->
        coroutineScope.launch(coroutineContext) {
            val result = try {
                imageDataSource.updateLastImageEndTimeStamp(
                    screenId,
                    endTimestamp
                )
                DxaResult.Success(Unit)
            } catch (ex: Exception) {
                DxaResult.Error(ex)
            }

            continuation.resume(result)
        }
    }
}
