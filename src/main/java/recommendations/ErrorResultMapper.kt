/*
 * Wraps a Throwable input in an ErrorResult with no parsed error body; any other input type throws
 * ClassCastException.
 */
package recommendations

import app.address.util.ErrorResult
import com.welderel.base.utils.corounties.Converter as ResponseConverter

class ErrorResultMapper: ResponseConverter<Any, Any> {
    override fun apply(input: Any) =
        ErrorResult(input as Throwable, null)
}
