/*
 * Records the outcome of one photo staging request in slot index of shared arrays, then counts
 * down a latch so that a waiting caller can gather every slot.
 */
package app.consent

import sdk.ResponseCallback
import sdk.ResponseException
import sdk.StagingException
import sdk.StagingResponse
import java.util.concurrent.CountDownLatch

class PhotoStagingCallback(@JvmField val results: Array<String?>, @JvmField val index: Int, @JvmField val host: PhotoStager, @JvmField val latch: CountDownLatch) : ResponseCallback {
    override fun onResponse(response: StagingResponse) {
        try {
            val error = response.error
            if (error != null) {
                throw ResponseException(response, error.errorMessage ?: "Error staging photo.")
            }
            val jsonObject = response.jsonObject ?: throw StagingException("Error staging photo.")
            // A missing or empty uri counts as failure, just like a response error.
            val uri = jsonObject.optString("uri").takeIf { it.isNotEmpty() } ?: throw StagingException("Error staging photo.")
            results[index] = uri
        } catch (e: Exception) {
            host.errors[index] = e
        }
        // This runs after both success and failure, so the waiter is always released.
        latch.countDown()
    }
}
