/*
 * Error handler for an order history request: an HTTP error whose body parses is first logged as a
 * backend error through the paging source's analytics logger, and then every error resumes the
 * waiting coroutine with the exception.
 */
package data.paging

import app.address.util.parseErrorResponse
import com.solvelia.order.model.OrderHistoryResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import retrofit2.HttpException

class CaseErrorCallback(
    private val continuation: Continuation<OrderHistoryResponse>,
    private val repository: OrdersPagingSource,
    private val eventName: String
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is HttpException) {
            // Without a code, the error's status is logged as text; non-HTTP errors and unparsable
            // bodies skip logging.
            e.parseErrorResponse()?.let { error ->
                repository.appAnalyticsManager.logBackendError(
                    action = eventName,
                    layer = "centro de ayuda",
                    label = error.title.orEmpty(),
                    codigo = error.code ?: error.status?.toString().orEmpty(),
                    backendLabel = error.title.orEmpty(),
                    url = error.requestUrl,
                    httpMethod = error.httpMethod
                )
            }
        }
        continuation.resumeWithException(e)
    }

}
