package core.mobile.order.viewstateconverter

import core.mobile.common.ResponseState
import core.mobile.order.model.ApiBankAccountDataResponse
import core.mobile.order.viewstate.BankAccountsViewState
import io.reactivex.functions.Function

class BankAccountsViewStateConverter : Function<ApiBankAccountDataResponse, ResponseState<BankAccountsViewState>> {

    /**
     * Maps the bank accounts response to view state, flagging a present but empty account list
     *
     * @param response Api response
     */
    fun apply_2(response: Any): ResponseState<BankAccountsViewState> {
        // Throws ClassCastException for any other response type.
        return apply((response as ApiBankAccountDataResponse))
    }

    override fun apply(response: ApiBankAccountDataResponse): ResponseState<BankAccountsViewState> {
        val bankAccounts = response.data?.bankAccounts
        // Only a present but empty list sets the flag. Null data or a null list reports false, the
        // same as a non-empty list.
        if (bankAccounts != null && bankAccounts.isEmpty()) {
            return ResponseState.Success(BankAccountsViewState(true))
        } else {
            return ResponseState.Success(BankAccountsViewState(false))
        }
    }
}
