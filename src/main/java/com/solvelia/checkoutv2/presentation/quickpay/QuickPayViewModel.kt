/*
 * Builds a payment iframe request from the selected app configuration and the customer's details,
 * sends it through QuickPayRepository, and passes every emitted result state to two consumers.
 * Each state is posted to quickPayResultViewStateMutable and also handed to a
 * QuickPayIFrameRequestVisitor, which forwards it to the caller's callback. A stream error
 * bypasses both and goes to onQuickPayIFrameErrorCallback.
 */
package com.solvelia.checkoutv2.presentation.quickpay

import androidx.lifecycle.MutableLiveData
import iframestate.IFrameErrorState
import iframestate.IFrameIdleState
import iframestate.IFrameResultState
import app.checkout6.QuickPayRepository
import app.config.ConfigRepository
import com.solvelia.checkoutv2.data.model.quickpay.CardHolderRequestModel
import com.solvelia.checkoutv2.data.model.quickpay.QuickPayIFrameRequestBodyModel
import com.solvelia.checkoutv2.data.model.quickpay.QuickPayIFrameRequestModel
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.savedcards.constants.SavedCardsConstants

class QuickPayViewModel(
    private var quickPayRepository: QuickPayRepository,
    private val solveliaConfiguration: ConfigRepository
) : BaseViewModel3(), PspPaymentViewModel {
    /**
     * Holds the latest result state. It is written with postValue so the subscriber may run off
     * the main thread; if several posts arrive quickly, observers may see only the last one.
     */
    val quickPayResultViewStateMutable = MutableLiveData<IFrameResultState>()

    /**
     * Get IFrame Request
     * */
    override fun getIFrameRequest(
        cartId: String?, customerDetail: CustomerDetail,
        isCmrPayment: Boolean?,
        provider: SavedCardsConstants.PaymentMethodProviderName?,
        isVisanetIframe: Boolean?,
        quickPayIFrameResultCallback: QuickPayIFrameResultCallback<IFrameIdleState, IFrameErrorState>
    ) {
        val applicationFlavorTypes = solveliaConfiguration.getSelectedConfig().getMobileAppName()
        // cartId goes out as t24Id unchanged, and a null isCmrPayment is passed through as null.
        val quickPayIFrameRequestQueryParams = QuickPayIFrameRequestModel(
            t24Id = cartId,
            isCmrPayment = isCmrPayment,
            mobileAppName = applicationFlavorTypes
        )

        // The holder name is first and last name joined by one space, for example Ana and Ruiz
        // give "Ana Ruiz".
        val quickPayIFrameRequestBodyModel =
            QuickPayIFrameRequestBodyModel(
                cardHolder =
                CardHolderRequestModel(
                    fullName = "${customerDetail.firstName} ${customerDetail.lastName}",
                    email = customerDetail.email ?: ""
                )
            )
        // A null isVisanetIframe is treated as false here.
        quickPayRepository.getIFrameResult(
            queryParams = quickPayIFrameRequestQueryParams.queryParams,
            isVisanetIframe = isVisanetIframe ?: false,
            requestBodyModel = quickPayIFrameRequestBodyModel
        )
            .subscribe(
                { iFrameResultState ->
                    quickPayResultViewStateMutable.postValue(iFrameResultState)

                    // A new visitor per emission binds each state to this call's callback.
                    QuickPayIFrameRequestVisitor(listener = quickPayIFrameResultCallback).apply {
                        iFrameResultState.acceptVisitor(this)
                    }
                },
                { throwable ->
                    quickPayIFrameResultCallback.onQuickPayIFrameErrorCallback(throwable)
                }
            ).connect()
    }
}
