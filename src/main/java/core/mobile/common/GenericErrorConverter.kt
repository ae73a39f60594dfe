/*
 * Maps any Throwable to a ResponseState.Error holding an ErrorType. Unknown host becomes UNKNOWN,
 * a Retrofit HttpException becomes SERVER, a socket timeout becomes REQUEST_TIME_OUT and anything
 * else becomes DEFAULT.
 */
package core.mobile.common

import com.welderel.base.utils.corounties.Converter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class GenericErrorConverter<T : Any> : Converter<Throwable, ResponseState<T?>> {

    /**
     * Function for managing only generic errors
     * */
    private fun errorViewState(throwable: Throwable): ErrorType {
        return when (throwable) {
            is UnknownHostException -> {
                // A failed host lookup is reported as UNKNOWN, not NO_INTERNET_CONNECTION.
                ErrorType.UNKNOWN
            }
            is HttpException -> {
                ErrorType.SERVER
            }
            is SocketTimeoutException -> {
                ErrorType.REQUEST_TIME_OUT
            }
            else -> {
                ErrorType.DEFAULT
            }
        }
    }

    override fun apply(input: Throwable): ResponseState<T?> {
        return ResponseState.Error(errorViewState(input))
    }

}
