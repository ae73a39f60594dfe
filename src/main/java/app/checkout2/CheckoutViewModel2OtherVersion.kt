/*
 * Places the checkout payment from what the screen already shows. processPayment reads the
 * payment-method and product-list entries from viewStateList and stores the formatted total and
 * line count in formattedTotal and cartQuantity. It then picks one of two paths from cluUrl. With
 * cluUrl false and an FPAY-type provider, it launches checkoutPaymentV2 on viewModelScope and may
 * mark the chosen saved card as default through savedCardsRepository. With cluUrl true and cash on
 * delivery allowed, it writes a cash-on-delivery entry into OrderProgressHolder and launches
 * checkoutPayment. Both paths send the current cardinalSessionId, and the card path keeps its
 * subscription in disposables.
 */
package app.checkout2

import app.analytics7.CheckoutTracker
import app.analytics7.FirebaseAnalyticsManager
import app.analytics7.FirebaseEventLogger
import android.content.Context
import android.os.Bundle
import app.address.util.PlaceOrderState
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import apistate.ApiError
import apistate.ApiLoading
import apistate.ApiState
import apistate.ApiSuccess
import app.address.util.SuccessState
import com.solvelia.cart.model.CouponCode
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.presentation.adapter.tottusproductdetails.SolveliaProductDetailsAdapterItem
import com.solvelia.checkoutv2.viewstate.coupon.CouponWarningOrErrorInfo
import com.solvelia.checkoutv2.viewstate.products.LineItemProduct
import com.solvelia.ui.registration.tncbottomsheet.di.Consents
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.ui.registration.tncbottomsheet.di.NewTncConsentPostModal
import common.CouponViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import phonevalidation.ErrorType2
import androidx.lifecycle.viewModelScope
import com.welderel.checkout.payment.repositories.CardinalRepository as CardinalManager
import app.shipping.CartSource as CartUpdateSource
import app.checkout6.CheckoutRepository
import app.checkout6.PlaceOrderRepository
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.solvelia.R
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.Attribute
import com.solvelia.cartv2.data.model.OutOfStockData
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.checkoutv2.data.model.OrderProgressViewType
import com.solvelia.checkoutv2.data.model.apirequest.OrderResumeRequest
import com.solvelia.checkoutv2.presentation.CheckoutDeliveryHelper
import com.solvelia.checkoutv2.presentation.CheckoutDiscountCouponHelper
import com.solvelia.checkoutv2.presentation.CheckoutOrderSummaryHelper
import com.solvelia.checkoutv2.presentation.CheckoutPaymentHelper
import com.solvelia.checkoutv2.viewstate.consents.ConsentsInfo
import com.solvelia.checkoutv2.viewstate.placeorder.ShippingOptions
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.productdescription.response.AttributesItem
import app.address.util.DateFormatter2 as DateFormatter
import app.address.util.ErrorState
import app.address.util.PriceFormatter
import app.config.ConfigRepository as ITottusConfig
import app.marker2.ConsentsViewState
import app.handlers.UserSessionStore as UserSessionRepository
import app.marker.DeliverySlotCheckoutViewState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import orderprogress.OrderProgressHolder
import ordersuccess.OrderSuccessHolder
import payment.PaymentMethodViewState
import app.checkout.support.PaymentOptionsHelper
import app.checkout3.PlaceOrderViewState
import productlist3.ProductListModel as ProductListViewState
import remoteconfig.RemoteConfigManager
import savedcards.SavedCardsRepository
import app.pelrodor.PelroDorProfiler as ThreeDsData
import analytics2.AnalyticsUtils
import analytics2.Order as Order2
import analytics2.PurchaseEvent
import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.math.pow

/*
 * Another version's payment step of CheckoutViewModel2, moved out of the class unchanged: nothing
 * calls processPayment (the checkout screen places orders through CheckoutViewModel2.placeOrder), and
 * it calls repository members that no file declares (PlaceOrderRepository.checkoutPaymentV2 /
 * checkoutPayment, PaymentOptionsHelper.checkD2C, SavedCardsRepository.setAsDefaultCard).
 */
private class CheckoutViewModel2OtherVersion {
    /**
     * Sets _toastState to true before any check, so it is set even when neither branch below runs.
     * cluUrl has three outcomes: false selects the card path, true the cash-on-delivery path, and
     * null neither. For example, cluUrl = null only refreshes formattedTotal and cartQuantity.
     * context is held weakly and is read only on the cash-on-delivery path.
     */
    fun processPayment(cluUrl: Boolean?, context: WeakReference<Context>?, cartTotalPrice: Double?) {
        _toastState.value = true
        // Takes the first view state whose type is PAYMENT_METHOD_TYPE. The safe cast yields null
        // when there is none or it is not a PaymentMethodViewState, which is why every later read
        // goes through ?.
        val paymentState = viewStateList.find {
            it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState
        // cardId holds the card's providerId, which is null when no card item is present.
        val cardId = paymentState?.paymentMethodInfo?.cardItem?.providerId
        // True only for the two listed provider ids. A missing payment state, card item or
        // provider id gives false through the elvis.
        val isD2C = paymentState?.paymentMethodInfo?.cardItem?.providerId?.let {
            it == SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_CMR ||
                    it == SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT
        } ?: false
        // Same lookup as paymentState, so both name the same entry; this one is read only for the
        // cart total.
        val paymentMethodState = viewStateList.find {
            it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState
        val productState = viewStateList.find {
            it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE
        } as? ProductListViewState

        formattedTotal = priceUtil.formatPrice(paymentMethodState?.paymentMethodInfo?.totalCartPrice)
        // The size sits in a nullable expression, so a missing product-list state or item list
        // stores the string "null" rather than a number; three line items store "3".
        cartQuantity = (productState?.lineItemsList?.size).toString()
        // With a provider id, FPAY is decided by mapping the id through
        // PaymentUtils.getProviderName and comparing the result with the FPAY_PSP provider. With
        // no id, the remote-config flag isFpayPspEnabled alone decides, so the card path can run
        // with a null cardId.
        val isFpayProvider = if (cardId != null) {
            PaymentUtils.getProviderName(cardId) ==
                    SavedCardsConstants.GetCardInformationProvider.FPAY_PSP.provider
        } else {
            paymentUtilsV2.remoteConfig.isFpayPspEnabled
        }
        // cluUrl must be exactly false here; null does not qualify.
        if (isFpayProvider && cluUrl == false) {
            // A missing token is sent as an empty string rather than null.
            val cardToken = paymentState?.paymentMethodInfo?.cardToken.orEmpty()
            // Copied into a local before launch, so the request uses the session id as it is at
            // this call.
            val cardinalSessionId = this.cardinalSessionId
            // Sends the flow header only while the three-ds remote-config flag is on; otherwise no
            // extra headers go out.
            val headers = if (solveliaRemoteConfig.isThreeDsFlowEnabled) mapOf("flow" to "3ds") else emptyMap()
            // launch returns at once, so the default-card steps below run without waiting for the
            // payment request to finish.
            viewModelScope.launch {
                placeOrderRepository.checkoutPaymentV2(cardId, cardToken, isD2C, cardinalSessionId, headers)
            }
            // The card is made default only when checkD2C accepts the id, a non-blank token
            // exists, the id carries a provider name and the card is not already the default.
            if (paymentUtilsV2.checkD2C(cardId)) {
                if (!paymentState?.paymentMethodInfo?.cardToken.isNullOrBlank()) {
                    if (!cardId?.providerName.isNullOrEmpty()) {
                        // The !! cannot fail here: a non-blank token was just read through
                        // paymentState, so paymentState is non-null.
                        val paymentMethodInfo = paymentState!!.paymentMethodInfo
                        if (paymentMethodInfo.cardItem?.isDefault != true) {
                            // The customer id from preferences is passed as the session argument.
                            val sessionId = preferenceHelper.getCustomerId()
                            val providerName = PaymentUtils.getProviderName(paymentMethodInfo.cardItem?.providerId)
                            val paymentMethodId = paymentMethodInfo.cardItem?.id.orEmpty()
                            // Both the success and the error callbacks are empty, so the outcome
                            // is never observed. The Disposable is kept in disposables so it is
                            // disposed with the rest.
                            val disposable = savedCardsRepository.setAsDefaultCard(sessionId, providerName, paymentMethodId)
                                .subscribe({ }, { })
                            disposables.add(disposable)
                        }
                    }
                }
            }
        } else if (cluUrl == true && isCashOnDeliveryEligible() && cartTotalPrice != null) {
            val countryName = preferenceHelper.getCountryName()
            // The progress entry is built only if the weakly held context is still alive, but the
            // payment request below is launched either way.
            val activityContext = context?.get()
            if (activityContext != null) {
                // Only the country code "cl" gets "$ "; any other value, including null, gets "S/
                // ".
                val currencySymbol = if (countryName == "cl") "$ " else "S/ "
                val title = activityContext.getString(R.string.title_cash_on_delivery)
                // The total is appended with Double's toString. For example, 1500.0 with country
                // "cl" reads as order_delivery_text + " $ 1500.0".
                val orderDeliveryTextMessage =
                    activityContext.getString(R.string.order_delivery_text) + " " + currencySymbol + cartTotalPrice
                val orderInProgressModel = OrderInProgressModelV2(
                    R.drawable.ic_cash_on_delivery_bg,
                    title,
                    orderDeliveryTextMessage,
                    viewType = OrderProgressViewType.PaymentMode,
                    paymentMethod = "cashOnDelivery",
                    paymentInterface = SavedCardsConstants.PaymentMethodProviderName.DELIVERY.providerName,
                    previouslySavedCard = "FALSE",
                )
                // The entry replaces the slot at its view type's position, and only when the
                // holder is initialized; otherwise it is dropped.
                if (OrderProgressHolder.isInitialized()) {
                    OrderProgressHolder.orderProgressTransitionList[orderInProgressModel.viewType.position] =
                        orderInProgressModel
                }
            }
            val cardinalSessionId = this.cardinalSessionId
            // Launched even when the context was cleared, using the total and the session id
            // captured above.
            viewModelScope.launch {
                placeOrderRepository.checkoutPayment(cardinalSessionId, cartTotalPrice)
            }
        }
    }

}
