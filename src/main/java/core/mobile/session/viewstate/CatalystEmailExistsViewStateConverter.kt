/*
 * Turns an email-availability API response into a view state, copying only the available flag.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiCatalystEmailResponse

class CatalystEmailExistsViewStateConverter :
    Function<ApiCatalystEmailResponse, ResponseState<CatalystIsEmailExistsViewState>> {

    override fun apply(it: ApiCatalystEmailResponse): ResponseState<CatalystIsEmailExistsViewState> {
        // Always returns Success; a null available value passes through unchanged rather than
        // becoming false.
        return ResponseState.Success(
            CatalystIsEmailExistsViewState(
                available = it.available
            )
        )
    }
}
