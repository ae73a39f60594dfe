/*
 * Turns an add-bank-account API response into a ResponseState, wrapping the returned account id in
 * the view state or reporting missing data as an error.
 */
package core.mobile.order.viewstateconverter

import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.order.api.ApiAddBankAccountResponse
import core.mobile.order.viewstate.AddBankAccountViewState
import io.reactivex.functions.Function

class AddBankAccountViewStateConverter : Function<ApiAddBankAccountResponse, ResponseState<AddBankAccountViewState>> {

    /**
     * Maps the add bank account response to the add bank account view state
     *
     * @param response Api response
     */
    fun apply_2(response: Any): ResponseState<AddBankAccountViewState> {
        // The unchecked cast throws ClassCastException for any other input type.
        return apply((response as ApiAddBankAccountResponse))
    }

    override fun apply(response: ApiAddBankAccountResponse): ResponseState<AddBankAccountViewState> {
        val uuid = response.bankAccount?.id

        // A missing bank account or a missing id both end in ErrorType.NO_DATA.
        if (uuid != null) {
            return ResponseState.Success(AddBankAccountViewState(uuid))
        }

        return ResponseState.Error(ErrorType.NO_DATA)
    }
}
