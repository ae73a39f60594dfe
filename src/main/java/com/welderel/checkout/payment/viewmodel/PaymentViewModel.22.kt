package com.welderel.checkout.payment.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialpad.ResponseFlowBuilder
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.transaction.TransactionManager
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.apirequest.ApiDeleteCouponRequest
import core.mobile.cart.model.apirequest.CouponCart
import core.mobile.cart.model.apirequest.DeleteCouponData
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.Metadata
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Payment-step state and actions: guest registration, payment option reload, coupon removal,
 * invoice field reset, card saving and moving Puntos-incompatible items to save-for-later.
 */
class PaymentViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val repository: PaymentRepository,
    private val headersHelper: HeadersHelper,
    private val checkoutUtilHelper: CheckoutUtilHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val paymentsRepository: PaymentsRepositoryInterface,
    private val shippingRepository: ShippingRepository
) : BaseViewModel<PaymentNavigator>(){
    private var currentTransactionManager: TransactionManager? = null
    private var unsavedPaymentMethodList = ArrayList<UnsavedPaymentMethod>()
    private var isInValidRUT = ObservableField<String>()
    private var tempformattedRUT = ObservableField<String>()
    private val isInValidBusiness = ObservableField<String>()
    private val isInValidDirection = ObservableField<String>()
    private val isInValidIndustry = MutableLiveData<SpinnerData>()
    private val isInValidIndustryName = ObservableField<String>()
    private val isInValidContact = ObservableField<String>()
    private val isInValidPhone = ObservableField<String>()
    private val isInValidEmail = ObservableField<String>()
    private var isInValidRegion = MutableLiveData<SpinnerData>()
    private var isInValidComuna = MutableLiveData<SpinnerData>()
    private val mutableCreateCaptureIntentResponseState = MutableSharedFlow<PaymentsResponseState>()

    /**
     * Register User After Guest Checkout
     */
    fun registerUser(
        redirectToWebPay: Boolean,
        redirectToAddCardFragment: Boolean,
        onSuccessCallback: () -> Unit,
        onErrorCallback: () -> Unit
    ) {
        viewModelScope.launch {
            // Without a soft-login value nothing is requested, and neither callback is called.
            guestUserSoftLogin.value?.let {
                val softLoginRegisterRequestData = getSoftLoginRegisterModel(
                    it,
                    checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL").toString(),
                    PaymentUtil.getConsentTemplateId(mutableConsentsTemplateList.value),
                    PaymentUtil.getRelatedConsentsStatus(mutableConsentsTemplateList.value) ?: emptyList()
                )
                ResponseFlowBuilder.build<Any>(
                    repository.registerSoftLoginUser(
                        "${catalystBaseUrl}${checkoutUtilHelper.getSoftLoginRegistration()}",
                        softLoginRegisterRequestData,
                        headersHelper.getHeaders(Experience.PAYMENT)
                    )
                ).collect(
                    registerUserCollector(
                        redirectToWebPay,
                        redirectToAddCardFragment,
                        onSuccessCallback,
                        onErrorCallback
                    )
                )
            }
        }
    }

    fun reloadDataAfterPuntosBankValidation() {
        viewModelScope.launch {
            // This runs before the options request is built, so the reload starts from a cleared
            // intent id and options list.
            clearPaymentIntentIdAndOptionsList()
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val url = "${catalystBaseUrl}s/checkout/v2/payments/options?reuse=true&refreshFPM=true"
            viewModelScope.launch {
                reloadPaymentOptions(url, headers)
            }
        }
    }

    fun removeCoupon() {
        viewModelScope.launch {
            // The intent id is substituted into the configured path before the query is appended.
            // For example, "x/{paymentIntentId}/coupon" with id "abc" becomes
            // "x/abc/coupon?groupedPaymentOptions=true".
            val url = "${catalystBaseUrl}${
                catalystConfigData.removeCouponWithPaymentOptionNew.replace(
                    "{paymentIntentId}",
                    paymentIntentId
                )
            }?groupedPaymentOptions=true"
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            // The market-place helpers derive the zone, price group and political area from the
            // view model's current values.
            val metaData = MetaData(
                    zoneId = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId),
                    priceGroup = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(getPriceGroup()),
                    politicalAreaId = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId)
                )
            val request = ApiDeleteCouponRequest(
                metaData = metaData,
                data = DeleteCouponData(
                    couponCart = CouponCart(
                        cartId = fetchCartId()
                    ),
                    unsavedPaymentMethod = if (coreUserProfileHelper.isLoggedInUser().not()) unsavedPaymentMethodList else null
                )
            )

            paymentsRepository.removeCoupon(url, headers, request).collect(removeCouponCollector())
        }
    }

    /**
     * reset invoice fields
     */
    fun resetInvoiceFields() {
        tempformattedRUT.set("")
        isInValidRUT.set("")
        isInValidBusiness.set("")
        // Spinner fields are reset to an empty SpinnerData rather than null. Setting
        // LiveData.value like this must happen on the main thread.
        isInValidIndustry.value = SpinnerData()
        isInValidIndustryName.set("")
        isInValidDirection.set("")
        isInValidContact.set("")
        isInValidPhone.set("")
        isInValidEmail.set("")
        isInValidRegion.value = SpinnerData()
        isInValidComuna.value = SpinnerData()
    }

    fun restartCaptureIntentFlowState() {
        // The shared flow is created with no replay, so when nothing is collecting, this Idle
        // emission is dropped rather than stored for a later collector.
        viewModelScope.launch { mutableCreateCaptureIntentResponseState.emit(PaymentsResponseState.Idle) }
    }

    fun retryLastEvent() {
        // Does nothing when no transaction manager has been set.
        currentTransactionManager?.retryLastEvent()
    }

    fun saveCard(captureIntentId: String, paymentOptionType: PaymentOptionType, paymentOptionId: String,
                 redirectToPuntosSplitAfterSavingCmrCard: Boolean) {
        // Guests take a separate path that doesn't receive the Puntos split redirect flag.
        if(coreUserProfileHelper.isLoggedInUser()) {
            saveCardForLoggedInUsers(captureIntentId, paymentOptionType, paymentOptionId, redirectToPuntosSplitAfterSavingCmrCard)
        } else {
            saveCardForGuestUsers(captureIntentId, paymentOptionId, paymentOptionType)
        }
    }

    fun saveForLaterPuntosIncompatibleProducts() {
        viewModelScope.launch {
            val url = catalystBaseUrl + catalystConfigData.shippingSaveForLater
            // Assumes the order summary currently holds a CartDetail; any other value makes this
            // cast throw. A null delivery group id comes back when there are no incompatible
            // items.
            val deliveryGroupId = (mutableStateOfOrderSummaryPrice.value as CartDetail)
                    .incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems?.firstOrNull()?.deliveryGroupId
            val requestData = ApiData(
                    cartId = fetchCartId(),
                    deliveryGroupId = deliveryGroupId.toString(),
                    cartLineIds = listOf(incompatibleCartList[0].cartItemId.cartLineId)
            )
            val requestMetaData = Metadata(
                    politicalAreaId = politicalAreaId,
                    priceGroup = getPriceGroup(),
                    zoneId = zoneId
            )
            ResponseFlowBuilder.build<Any>(
                shippingRepository.saveDeliveryGroupForLater(
                    ApiShippingEstimateRequest(
                        data = requestData,
                        metadata = requestMetaData
                    ), url
                )
            )
                .collect(saveForLaterCollector(this@PaymentViewModel))
        }
    }
}
