/*
 * Converts a Servipag API response into a view state that holds two dates formatted by the
 * injected DateFormatter plus the raw epoch value. The result is always wrapped in
 * ResponseState.Success.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function
import core.mobile.cart.model.apiresponse.payment.ApiServipag
import core.mobile.common.DateFormatter
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.ServipagDetailsViewState

class ServipagViewStateConverter (
    private val dateFormatter: DateFormatter
) : Function<ApiServipag, ResponseState<ServipagDetailsViewState>> {

    override fun apply(apiServipag: ApiServipag): ResponseState<ServipagDetailsViewState> {
        // The safe-call chain yields null if data, collectionTime or epoch is null, and every one
        // of those cases goes to the fallback below.
        val epoch =
            apiServipag.data?.collectionTime?.epoch

        // Both texts are formatted from the same epoch, and the raw epoch is kept so later code
        // can use it without parsing the text.
        if (epoch != null)
            return ResponseState.Success(
                ServipagDetailsViewState(
                    text = dateFormatter.getFormattedServipagDate(epoch),
                    servipagInfoDateText = dateFormatter.getFormattedServipagInfoDate(epoch),
                    epochValue = epoch
                )
            )

        // A missing epoch still counts as success. Callers can only recognise this case by the
        // empty texts or by the epochValue of 0.0.
        return ResponseState.Success(
            ServipagDetailsViewState(
                text = "",
                servipagInfoDateText = "",
                epochValue = 0.0
            )
        )
    }
}
