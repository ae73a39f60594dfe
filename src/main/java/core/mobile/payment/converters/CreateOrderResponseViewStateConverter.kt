/*
 * Turns the create-order API response into the order confirmation view state, passing the nested
 * order to FAOrderViewStateConverter and defaulting each missing string field to empty.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function
import core.mobile.cart.model.apiresponse.payment.APiCreateOrderResponse
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import core.mobile.payment.viewstate.CreateOrderResponseViewState

class CreateOrderResponseViewStateConverter(
    private val fAOrderViewStateConverter: FAOrderViewStateConverter,
) : Function<APiCreateOrderResponse, ResponseState<CreateOrderResponseViewState>> {

    override fun apply(response: APiCreateOrderResponse): ResponseState<CreateOrderResponseViewState> {
        with(response) {
            // Always yields Success, even when data is null: then each string field is empty, the
            // order converter receives null, and deliveryGroupsCount takes whatever orEmpty
            // returns for null. fraudPaymentStatus is read from order.fraudResults.status, so it
            // is empty whenever any link of that chain is missing.
            return ResponseState.Success(
                CreateOrderResponseViewState(
                    orderNumber = data?.orderNumber ?: "",
                    faOrderNumber = data?.faOrderNumber ?: "",
                    partialCartId = data?.cartId ?: "",
                    fAOrderViewState = fAOrderViewStateConverter.convert(data?.order),
                    redirectUrl = data?.redirectUrl ?: "",
                    fraudValidationGuid = data?.fraudValidationGuid ?: "",
                    authenticationTransactionId = data?.authenticationTransactionId ?: "",
                    paReq = data?.paReq ?: "",
                    fraudPaymentStatus = data?.order?.fraudResults?.status ?: "",
                    deliveryGroupsCount = data?.deliveryGroupsCount.orEmpty()
                )
            )
        }
    }

}
