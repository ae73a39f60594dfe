package utils

import com.solvelia.model.ErrorModel
import phonevalidation.ErrorType2

/**
 * Error models that the screens build themselves rather than receive from an API.
 */
object ErrorModelFactory {

    /** The error of a request that was not sent because the device is offline. */
    @JvmStatic
    fun noInternetError(): ErrorModel = ErrorModel(
        code = "100.105.101",
        errorType = ErrorType2.NO_INTERNET_CONNECTION
    )
}
