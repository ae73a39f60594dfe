/*
 * Uploads one screen's zip file through BatchDataSource and retries server errors after a fixed
 * pause. sendBatch calls sendRequest, which builds an UploadZipBufferRequest whose sk is an MD5 of
 * the screen name, id and time. sendBatch then maps Expected to Success(true) and maps Unexpected
 * either to a recursive retry or to Error. The attempt counter is a field shared by every call on
 * the instance, and only resetRetries clears it. As a result, retries spent on one batch stay
 * spent for later batches until it is called.
 */
package com.zalbetia.dxa.data.repository.impl

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.extensions.toMD5Hash
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.api.entity.UploadZipBufferRequest
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse
import com.zalbetia.dxa.data.datasource.BatchDataSource
import com.zalbetia.dxa.data.repository.BatchRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal class BatchRepositoryImpl(
    private val configService: ConfigService,
    private val batchRemoteDataSource: BatchDataSource,
) : BatchRepository {

    /**
     * Counts retries across the recursive sendBatch calls, and is shared by all calls on this
     * instance, including concurrent ones.
     */
    private var sendAttemptCount: Int = 0

    companion object {
        /**
         * Allows at most five retries, so six requests in total per reset.
         */
        private const val NUMBER_RETRIES = 5
        /**
         * Sets a fixed pause of 3000 ms before each retry, with no backoff, so five retries add 15
         * s.
         */
        private const val RETRY_DELAY_MILLIS = 3000L
        /**
         * Only these codes lead to a retry; any other code, such as 404 or 429, goes straight to
         * Error.
         */
        private val HTTP_RECOVERABLE_CODES = listOf(500, 501, 502, 503, 504)
    }

    /* NETWORK REQUESTS */
    private suspend fun sendRequest(
        zipFile: File,
        propertyId: Long,
        sessionId: String,
        leadId: String,
        screenId: Long,
        screenName: String,
        screenTime: Long,
        jspsf: Int,
    ): DxaHttpResult<UploadZipBufferResponse> {

        // A missing file is reported as Unexpected rather than thrown, so it still passes through
        // the retry check in sendBatch with whatever code that result carries.
        return if (zipFile.exists()) {
            // Example: name "Home", id 7 and time 1000 hash the string "Home_7_1000", so the same
            // three values always give the same sk.
            val visId = (screenName + "_" + screenId + "_" + screenTime).toMD5Hash()
            // Reads the whole zip into memory as the request body; an IOException from the read is
            // caught in sendBatch and returned as Error.
            batchRemoteDataSource.sendBatch(
                UploadZipBufferRequest(
                    wid = propertyId.toString(),
                    sid = sessionId,
                    lid = leadId,
                    jspsf = jspsf,
                    dnt = configService.currentConfig.ipHandling,
                    sk = visId,
                    assetName = zipFile.name,
                    zipFile = zipFile.readBytes().toRequestBody(),
                )
            )
        } else {
            DxaHttpResult.Unexpected(message = "Zip file does not exist.")
        }
    }

    /* RETRIES */
    private fun shouldRetry(httpCode: Int): Boolean =
        HTTP_RECOVERABLE_CODES.contains(httpCode) && sendAttemptCount < NUMBER_RETRIES

    /* INTERFACE */
    override fun resetRetries() {
        sendAttemptCount = 0
    }

    /**
     * Returns Success(true) for any Expected result. Otherwise it retries eligible codes by
     * calling itself after a delay, or returns an Error carrying "code - message".
     */
    override suspend fun sendBatch(
        screenId: Long,
        screenName: String,
        screenTime: Long,
        sessionId: String,
        propertyId: Long,
        leadId: String,
        zipFile: File,
        jspsf: Int,
    ): DxaResult<Boolean> {
        // Exceptions from the data source or the file read become DxaResult.Error here instead of
        // propagating.
        try {
            when (val result = sendRequest(
                zipFile = zipFile,
                propertyId = propertyId,
                sessionId = sessionId,
                leadId = leadId,
                screenId = screenId,
                screenName = screenName,
                screenTime = screenTime,
                jspsf = jspsf,
            )) {
                is DxaHttpResult.Expected -> {
                    DXALogger.default.log("BatchRepository ->       Success on sending batch for screen $screenId - $screenName")
                    return DxaResult.Success(true)
                }
                is DxaHttpResult.Unexpected -> {
                    DXALogger.default.log("BatchRepository ->       \uD83D\uDEA8 Error on sending batch for screen $screenId")
                    when {
                        // Example: with a count of 4 and code 503, a sixth request is made; with a
                        // count of 5 or code 400, the else branch returns Error.
                        shouldRetry(result.code) -> {
                            // Incremented before the delay, so a cancellation during the delay
                            // still leaves the attempt counted.
                            sendAttemptCount++
                            delay(RETRY_DELAY_MILLIS)
                            // Recursion depth is bounded by NUMBER_RETRIES, and the nested call's
                            // result is returned unchanged.
                            return sendBatch(
                                screenId = screenId,
                                screenName = screenName,
                                screenTime = screenTime,
                                sessionId = sessionId,
                                propertyId = propertyId,
                                leadId = leadId,
                                zipFile = zipFile,
                                jspsf = jspsf,
                            )
                        }
                        else -> {
                            DXALogger.default.log("BatchRepository ->       \uD83D\uDEA8 Error on sending batch for screen $screenId. No more retries available.")
                            // The message joins the HTTP code and text, for example "503 - Service
                            // Unavailable" once retries run out.
                            return DxaResult.Error(Exception("${result.code} - ${result.message}"))
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation, including cancellation during delay, is not
            // turned into an Error by the catch below.
            throw e
        } catch (e: Exception) {
            DXALogger.default.log("BatchRepository ->       \uD83D\uDEA8 Error on sending batch for screen $screenId. Exception: ${e.message}")
            return DxaResult.Error(e)
        }
    }

}
