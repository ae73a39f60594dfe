package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.api.entity.UploadZipBufferRequest
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse

/**
 * Data source interface for handling the Batch entity.
 */
internal interface BatchDataSource {

    /**
     * Sends batch of data to the API.
     * @param uploadZipBufferRequest request payload.
     * @return [DxaHttpResult] holding the http response data.
     */
    suspend fun sendBatch(uploadZipBufferRequest: UploadZipBufferRequest): DxaHttpResult<UploadZipBufferResponse>
}
