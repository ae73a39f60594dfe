/*
 * Maps an associate-order API response to a view state that is always wrapped in
 * ResponseState.Success. A null or empty order id or user id becomes an empty string, so the
 * resulting FAOrderConfirmationAssociateOrderViewState receives only non-null ids.
 */
package core.mobile.order.viewstateconverter

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.order.model.ApiAssociateOrderResponse
import core.mobile.order.viewstate.AssociateOrderViewState
import core.mobile.order.viewstate.FAOrderConfirmationAssociateOrderViewState

class FAAssociateOrderViewStateConverter :
    Function<ApiAssociateOrderResponse, ResponseState<AssociateOrderViewState>> {
    override fun apply(apiAssociateOrderResponse: ApiAssociateOrderResponse): ResponseState<AssociateOrderViewState> {
        var orderId = ""
        val userID = if (!apiAssociateOrderResponse.userId.isNullOrEmpty()) apiAssociateOrderResponse.userId else ""
        if (!apiAssociateOrderResponse.orderId.isNullOrEmpty()) {
            orderId = apiAssociateOrderResponse.orderId!!
        }
        return ResponseState.Success(
            FAOrderConfirmationAssociateOrderViewState(
                orderId = orderId,userId = userID
            )
        )
    }
}
