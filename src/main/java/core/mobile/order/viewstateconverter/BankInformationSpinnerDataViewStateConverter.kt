/*
 * Flattens a bank-information API response into the lists behind the bank and account-type
 * spinners; it always returns Success, and when data is null all three lists stay empty.
 */
package core.mobile.order.viewstateconverter

import core.mobile.common.ResponseState
import core.mobile.order.model.ApiBankInformation
import core.mobile.order.viewstate.BankInformationSpinnerDataViewState
import io.reactivex.functions.Function

class BankInformationSpinnerDataViewStateConverter : Function<ApiBankInformation, ResponseState<BankInformationSpinnerDataViewState>> {

    fun apply_2(response: Any): ResponseState<BankInformationSpinnerDataViewState> {
        return apply(response as ApiBankInformation)
    }

    /**
     * Parse the response to create a view state and filter out any potential invalid value from bank lists
     * @param response [ApiBankInformation]
     * @return [ResponseState<BankInformationSpinnerDataViewState>]
     */
    override fun apply(response: ApiBankInformation): ResponseState<BankInformationSpinnerDataViewState> {
        // bankName and token are filled in step, so index i of one pairs with index i of the
        // other.
        val bankName = mutableListOf<String>()
        val token = mutableListOf<String>()
        val accountTypes = mutableListOf<String>()
        response.data?.let { data ->
            data.banks?.forEach { bankItem ->
                val label = bankItem.label
                val value = bankItem.value
                // A bank is dropped whole if its label or value is null or empty, which keeps both
                // lists the same length; e.g. banks (A,x), (B,""), (C,z) give [A,C] and [x,z].
                if (!label.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    bankName.add(bankItem.label)
                    token.add(bankItem.value)
                }
            }
            data.accountType?.forEach {
                if (!it.isNullOrEmpty()) {
                    accountTypes.add(it)
                }
            }
        }
        return ResponseState.Success(BankInformationSpinnerDataViewState(bankName, token, accountTypes))
    }
}
