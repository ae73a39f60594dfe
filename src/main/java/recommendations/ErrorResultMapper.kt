package recommendations

import app.address.util.ErrorResult
import app.converter.ResponseConverter

/**
 * Wraps the input as an ErrorResult with no parsed error. Input that is not a Throwable fails the
 * cast.
 */
class ErrorResultMapper: ResponseConverter {
    override fun apply(input: Any) =
        ErrorResult(input as Throwable, null)
}
