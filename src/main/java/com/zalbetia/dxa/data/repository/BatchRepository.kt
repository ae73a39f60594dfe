/*
 * Contract for uploading one screen's zip file with its session, property and lead ids, plus
 * resetting retries.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.data.DxaResult
import java.io.File

public interface BatchRepository {

    /**
     * In the shown implementation, this clears the retry count shared by all sendBatch calls.
     */
    public fun resetRetries()

    public suspend fun sendBatch(
        screenId: Long,
        screenName: String,
        screenTime: Long,
        sessionId: String,
        propertyId: Long,
        leadId: String,
        zipFile: File,
        jspsf: Int
    ): DxaResult<Boolean>

}
