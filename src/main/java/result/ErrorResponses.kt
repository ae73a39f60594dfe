@file:JvmName("ResultErrorResponses")

package result

import com.solvelia.model.ErrorModel
import retrofit2.HttpException

/**
 * The error model that the failed call's body holds, or null when the body is missing or not an
 * error model (read by app.address.util.parseErrorResponse, which reads the body once).
 */
fun HttpException.parseErrorResponse(): ErrorModel? = app.address.util.parseErrorResponse(this)

/** The same, called with the exception as argument. */
@JvmName("parseErrorResponseOf")
fun parseErrorResponse(httpException: HttpException): ErrorModel? = app.address.util.parseErrorResponse(httpException)
