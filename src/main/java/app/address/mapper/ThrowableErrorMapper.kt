/*
 * Turns any Throwable from a zone request into a ZoneResponseState.Error carrying an ErrorType, so
 * callers handle one error shape instead of separate exception types.
 */
package app.address.mapper

import com.belnefen.common.ErrorType
import com.belnefen.common.ZoneResponseState
import com.welderel.base.utils.corounties.Converter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import network.ServerException
import retrofit2.HttpException

class ThrowableErrorMapper : Converter<Throwable, ZoneResponseState<*>> {

    override fun apply(input: Throwable): ZoneResponseState<*> {
        // Branches are tried top to bottom, and the first match wins. NoSuchElementException is
        // reported as NO_DATA with code 204. An HttpException keeps its own status, so a 404
        // becomes SERVER with httpErrorCode 404. Anything else becomes UNKNOWN with no
        // httpErrorCode passed.
        return when (input) {
            is ServerException -> ZoneResponseState.Error(errorType = ErrorType.UNKNOWN)
            is UnknownHostException ->
                ZoneResponseState.Error(errorType = ErrorType.NO_INTERNET_CONNECTION)
            is SocketTimeoutException ->
                ZoneResponseState.Error(errorType = ErrorType.REQUEST_TIME_OUT)
            is NoSuchElementException ->
                ZoneResponseState.Error(errorType = ErrorType.NO_DATA, httpErrorCode = 204)

            is HttpException -> ZoneResponseState.Error(
                errorType = ErrorType.SERVER,
                httpErrorCode = input.code()
            )

            else -> ZoneResponseState.Error(errorType = ErrorType.UNKNOWN)
        }
    }
}
