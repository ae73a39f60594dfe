package app.seller

import app.address.util.parseErrorResponse
import phonevalidation.ErrorType2
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * Turns a failed seller-detail request into its [Error] state, so the stream ends with a state
 * instead of an error.
 */
internal object SellerResult {

    /**
     * No connection for an unknown host; otherwise an unknown error, carrying the server's error
     * model and code when the failure is an HTTP error whose body parses.
     */
    fun postFailure(error: Throwable): SellerState = when (error) {
        is UnknownHostException -> Error(
            errorCause = "Sin conexión a Internet",
            type = ErrorType2.NO_INTERNET_CONNECTION
        )
        is HttpException -> {
            val errorModel = error.parseErrorResponse()
            Error(
                errorCause = "Perdón, algo salió mal",
                type = ErrorType2.UNKNOWN,
                errorModel = errorModel,
                errorCode = errorModel?.code
            )
        }
        else -> Error(
            errorCause = "Perdón, algo salió mal",
            type = ErrorType2.UNKNOWN
        )
    }
}
