/*
 * Runs the request through the source's target, which must be a RequestExecutor, and copies the
 * response's code, body, message and headers into a FetchResult with a null error.
 */
package app.messaging

import app.notifications.NotificationParams
import ui.menu.RequestExecutor

class FetchCoroutine(
    private val source: NotificationParams,
    private val request: FetchRequest,
    private val callback: ResponseListener,
) {
    suspend fun fetch(): FetchResult =
        try {
            val response: FetchResponse = (source.target as RequestExecutor).execute(request, callback)
            FetchResult(
                response.code, response.body, response.message, response.headers, null
            )
        } catch (e: Exception) {
            // Any Exception, including the ClassCastException from a target that is not a
            // RequestExecutor, is returned wrapped in a FetchResult rather than thrown.
            FetchResult(e)
        }
}
