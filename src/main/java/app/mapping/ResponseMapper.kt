/*
 * Converts one input into a wrapped result chosen by mode: mode 1 wraps an
 * AddCardErrorMessagesApiResponse in AnimationFormat, and any other mode treats the input as a
 * Throwable and builds an ErrorResult.
 */
package app.mapping

import app.address.util.ErrorResult
import app.address.util.parseErrorResponse
import io.reactivex.functions.Function
import app.state2.AnimationFormat
import com.solvelia.model.ErrorModel
import com.solvelia.savedcards.model.AddCardErrorMessagesApiResponse
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import retrofit2.HttpException

class ResponseMapper(@JvmField val mode: Int) : Function<Any, Any>, ResponseConverter<Any, Any> {
    override fun apply(t: Any): Any = when (mode) {
        1 -> {
            // The cast throws ClassCastException if mode and input type do not match.
            val response = t as AddCardErrorMessagesApiResponse
            AnimationFormat(response)
        }
        else -> {
            val error = t as Throwable

            // Only an HttpException is passed to parseErrorResponse; other errors get a default
            // ErrorModel.
            var errorResponse = if (error is HttpException) {
                parseErrorResponse(error)
            } else {
                ErrorModel()
            }
            ErrorResult(error, errorResponse)
        }
    }
}
