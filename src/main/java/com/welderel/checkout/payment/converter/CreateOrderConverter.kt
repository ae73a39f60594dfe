/*
 * Converts a possibly null create-order response into CreateOrderResponseViewState. Only the
 * presence of orderNumber decides between Success and Error(SERVER). Every other field is
 * defaulted through orEmpty, and the nested order is passed to FAOrderViewStateConverter. A null
 * input, null data or missing order number all end in Error(SERVER).
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apiresponse.payment.APiCreateOrderResponse
import core.mobile.common.ErrorType
import core.mobile.common.orEmpty
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter
import core.mobile.payment.viewstate.CreateOrderResponseViewState

class CreateOrderConverter(
    private val fAOrderViewStateConverter: FAOrderViewStateConverter
) : Converter<APiCreateOrderResponse?, PaymentsResponseState<CreateOrderResponseViewState>> {

    override fun apply(input: APiCreateOrderResponse?): PaymentsResponseState<CreateOrderResponseViewState> {
        // This is the only field left nullable, because its nullness picks the branch below.
        val orderId = input?.data?.orderNumber
        val faOrderNumber = input?.data?.faOrderNumber.orEmpty()
        val cartId = input?.data?.cartId.orEmpty()
        val redirectURL = input?.data?.redirectUrl.orEmpty()
        val fraudValidationGuid = input?.data?.fraudValidationGuid.orEmpty()
        val authenticationTransactionId = input?.data?.authenticationTransactionId.orEmpty()
        val paReq = input?.data?.paReq.orEmpty()
        val fraudResult = input?.data?.order?.fraudResults?.status.orEmpty()
        val deliveryGroupsCount = input?.data?.deliveryGroupsCount.orEmpty()

        return if (orderId != null) {
            // The nested order can still be null even when orderNumber is present, and it is
            // handed to the converter as is.
            val created =
                fAOrderViewStateConverter.convert(input?.data?.order)
            // The order number and the default-filled fields read above are copied in one to one,
            // and cartId goes into partialCartId.
            PaymentsResponseState.Success(
                CreateOrderResponseViewState(
                    orderNumber = orderId,
                    faOrderNumber = faOrderNumber,
                    partialCartId = cartId,
                    fAOrderViewState = created,
                    redirectUrl = redirectURL,
                    fraudValidationGuid = fraudValidationGuid,
                    authenticationTransactionId = authenticationTransactionId,
                    paReq = paReq,
                    fraudPaymentStatus = fraudResult,
                    deliveryGroupsCount = deliveryGroupsCount
                )
            )
        } else {
            // Every field computed above is discarded in this branch, even when some of them were
            // present.
            PaymentsResponseState.Error(ErrorType.SERVER)
        }
    }
}
