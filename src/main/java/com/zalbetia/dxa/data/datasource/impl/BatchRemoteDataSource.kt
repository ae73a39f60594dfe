package com.zalbetia.dxa.data.datasource.impl

import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.api.DxaApi
import com.zalbetia.dxa.data.api.entity.UploadZipBufferRequest
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse
import com.zalbetia.dxa.data.datasource.BatchDataSource
import com.zalbetia.dxa.data.getResult
import kotlinx.coroutines.CancellationException

/**
 * The real implementation to send a batch of data requests.
 */
class BatchRemoteDataSource(private val apiService: DxaApi) : BatchDataSource {

    /**
     * Every failure, including exceptions thrown while building or sending the request, is
     * returned as DxaHttpResult.Unexpected instead of being thrown, with "Error" when the
     * throwable has no message; a coroutine cancellation is rethrown.
     */
    override suspend fun sendBatch(uploadZipBufferRequest: UploadZipBufferRequest): DxaHttpResult<UploadZipBufferResponse> {
        return try {
            val response = apiService.postAsset(
                type = uploadZipBufferRequest.type,
                wid = uploadZipBufferRequest.wid,
                sk = uploadZipBufferRequest.sk,
                sid = uploadZipBufferRequest.sid,
                lid = uploadZipBufferRequest.lid,
                dnt = uploadZipBufferRequest.dnt,
                jspsf = uploadZipBufferRequest.jspsf,
                passed = uploadZipBufferRequest.passed,
                asset = uploadZipBufferRequest.assetName,
                zipFile = uploadZipBufferRequest.zipFile
            )

            // Mapping the response to success or error is left to getResult.
            response.getResult()
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            DxaHttpResult.Unexpected(message = throwable.localizedMessage ?: "Error")
        }
    }
}
