package handlers

import app.address.util.ErrorResult
import app.address.util.Marker
import app.ui.helpers.ConnectionErrors
import com.welderel.base.utils.corounties.Converter
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Turns a failed request into the error shown to the user, keeping its cause: an unknown host or
 * an HTTP error status is a lost connection, anything else the generic error. [kind] is the role
 * its caller builds it for (10: the address map's shipping-address update).
 */
class DisplayErrorConverter(val kind: Int) : Converter<Throwable, Marker> {
    override fun apply(input: Throwable): Marker {
        val error = if (input is UnknownHostException || input is HttpException) {
            ConnectionErrors.connectionLostError()
        } else {
            ConnectionErrors.genericError()
        }
        return ErrorResult(input, error)
    }
}
