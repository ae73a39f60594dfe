/*
 * Turns the one-page checkout's order-creation response into a CreateOrderResponseViewState
 * wrapped in ResponseState.Success. apply never returns an error state. Even a null response or
 * null data still yields Success: each field falls back through orEmpty, and the nested order,
 * possibly null, is passed to FAOrderViewStateConverter.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ApiOrderResponse
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import core.mobile.payment.viewstate.CreateOrderResponseViewState

class OnePageOrderConverter(
    private val fAOrderViewStateConverter: FAOrderViewStateConverter
) : Converter<ApiOrderResponse?, ResponseState<CreateOrderResponseViewState>> {
    override fun apply(input: ApiOrderResponse?): ResponseState<CreateOrderResponseViewState> {
        // Every field below reads through this nullable data, so missing parts of the response
        // give defaults rather than a crash.
        val data = input?.data
        val cpResponseViewState = CreateOrderResponseViewState(
            orderNumber = data?.orderNumber.orEmpty(),
            faOrderNumber = data?.faOrderNumber.orEmpty(),
            partialCartId = data?.cart?.cartId.orEmpty(),
            fAOrderViewState = fAOrderViewStateConverter.convert(data?.order),
            redirectUrl = "",
            fraudValidationGuid = data?.fraudValidationGuid.orEmpty(),
            authenticationTransactionId = data?.authenticationTransactionId.orEmpty(),
            paReq = data?.paReq.orEmpty(),
            fraudPaymentStatus = data?.order?.fraudResults?.status.orEmpty(),
            deliveryGroupsCount = data?.deliveryGroupsCount.orEmpty()
        )
        return ResponseState.Success(cpResponseViewState)
    }
}
