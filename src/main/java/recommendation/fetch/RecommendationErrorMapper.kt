/*
 * Turns any failure into an ErrorResult that keeps the original throwable and attaches a
 * user-facing message chosen by exception type.
 */
package recommendation.fetch

import app.address.util.ErrorResult
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import app.ui.helpers.ConnectionErrors
import java.net.UnknownHostException
import retrofit2.HttpException

class RecommendationErrorMapper : ResponseConverter<Throwable, Any> {

    override fun apply(input: Throwable): ErrorResult {
        return when (input) {
            is UnknownHostException -> {
                ErrorResult(
                    input,
                    ConnectionErrors.connectionLostError()
                )
            }

            is HttpException -> {
                // Any HTTP error status, such as a 500 from the server, gets the same
                // connection-lost message as a missing host, not the generic one.
                ErrorResult(
                    input,
                    ConnectionErrors.connectionLostError()
                )
            }

            else -> {
                ErrorResult(
                    input,
                    ConnectionErrors.genericError()
                )
            }
        }
    }
}
