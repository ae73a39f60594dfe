/*
 * Maps a thrown failure to a PlaceOrderState error, choosing between a connection-lost error and a
 * generic error by the throwable's type.
 */
package checkout2

import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.ui.helpers.ConnectionErrors
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import java.net.UnknownHostException
import retrofit2.HttpException

class ThrowableErrorMapper : ResponseConverter<Throwable, PlaceOrderState> {
    override fun apply(input: Throwable): PlaceOrderState {
        // An HttpException gets the same connection-lost error as an unknown host.
        return when (input) {
            is UnknownHostException -> ErrorState(ConnectionErrors.connectionLostError())
            is HttpException ->  ErrorState(ConnectionErrors.connectionLostError())
            else -> ErrorState(ConnectionErrors.genericError())
        }
    }
}
