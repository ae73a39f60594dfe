/*
 * Contract for view models that request a payment iframe for a cart and customer, reporting the
 * outcome through a callback typed on the idle and error iframe states.
 */
package com.solvelia.checkoutv2.presentation.quickpay

import iframestate.IFrameErrorState
import iframestate.IFrameIdleState
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.savedcards.constants.SavedCardsConstants

interface PspPaymentViewModel {
    fun getIFrameRequest(
        cartId: String?,
        customerDetail: CustomerDetail,
        isCmrPayment: Boolean? = false,
        provider: SavedCardsConstants.PaymentMethodProviderName?,
        isVisanetIframe: Boolean? = false,
        quickPayIFrameResultCallback: QuickPayIFrameResultCallback<IFrameIdleState, IFrameErrorState>
    )
}
