package com.welderel.checkout.payment.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.datamodels.ApplyCouponErrorConfig
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.shipping.ShippingHelper
import core.mobile.address.ShippingAddressRepository
import core.mobile.address.model.ui.GeoData
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem
import core.mobile.common.ResponseState
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.model.ui.Industry
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.session.common.CoreUserProfileHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val repository: PaymentRepository,
    private val shippingAddressRepository: ShippingAddressRepository,
    private val headersHelper: HeadersHelper,
    private val paymentsRepository: PaymentsRepositoryInterface
) : BaseViewModel<PaymentNavigator>() {

    /**
     * Declared properties are initialised in order, so these defaults exist before the lazy
     * document list can call setDocumentType.
     */
    var deliveryGroupsCount = 0
    private val mutableListOfCartProducts : MutableState<List<CartProduct>> = mutableStateOf(listOf())
    private val mutableStateOfOrderSummaryPrice : MutableState<CartDetail> = mutableStateOf(CartDetail())
    private val disposable = Rl.a_2()

    var fpayAccount = false
    val fpayPackage : String = ""
    val failureUrl : String = ""
    var incompatibleDeliveryGroupsForCoupon : List<IncompatibleDeliveryGroupsForCouponItem> = emptyList()
    var incompatibleCartList: List<CartProduct> = emptyList()
    var externalCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion> = emptyList()
    var evar151: HashMap<String, String> = HashMap()
    val installments : MutableState<InstallmentOptionsResponse?> = mutableStateOf(null)
    val incompatibleInstallment : MutableState<Boolean> = mutableStateOf(false)
    val invoiceUiState : MutableState<Any?> = mutableStateOf(null)

    var invoiceBindableData = MutableLiveData<Any?>()
    var invoiceDataChanged = MutableLiveData<Boolean>()
    val industrySpinnerData = ObservableField<List<Industry>>()
    val departmentSpinnerData = ObservableField<List<GeoData>>()
    val districtSpinnerData = ObservableField<List<GeoData>>()
    var formattedRUT = ObservableField<String>()

    /**
     * Reading this for the first time calls getGuestDocumentTypeList, which can also reset
     * documentType.
     */
    val documentTypeArray: Array<String> by lazy { getGuestDocumentTypeList().toTypedArray() }
    var documentType: SessionRegistrationConstants.Companion.DocumentType by mutableStateOf(
        SessionRegistrationConstants.Companion.DocumentType.RUT
    )
    var documentNumber: String by mutableStateOf("")
    var documentCurrentState: W6.f_2 by mutableStateOf(enumValues<W6.f_2>().first())
    var documentErrorMsg: String by mutableStateOf("")
    var documentNumberKeyboardType: KeyboardType by mutableStateOf(KeyboardType.Text)
    var guestUserPhoneNumber: String by mutableStateOf("")
    var guestPhoneCurrentState: W6.f_2 by mutableStateOf(enumValues<W6.f_2>().first())
    var guestPhoneNumberErrorMsg: String by mutableStateOf("")

    fun getFormattedPhoneNumberCode(): String {
        var phoneNumberCode = ShippingHelper.getCellCodeByCountry(coreUserProfileHelper.countryCode())
        if(coreUserProfileHelper.countryCode() == "CL"){
            // Only CL gets a space after the first three characters, so "+569" would become "+56
            // 9". The code must be at least three characters long, or substring throws.
            phoneNumberCode = StringBuilder(
                phoneNumberCode.substring(0, 3)
            ).append(" ").append(phoneNumberCode.substring(3)).toString()
        }
        return phoneNumberCode
    }

    fun getCouponRedemptionAlertValues(
        countryCode: String,
        couponErrorConfig: ApplyCouponErrorConfig,
        errorCode: String?,
        context: Context
    ): Pair<String, String> {
        // This lookup only matters outside PE and CO, where it picks between the config values and
        // the fixed fallback strings.
        val backendErrorCodeItem = couponErrorConfig.orderApiErrors?.find{it?.backendErrorCode == errorCode}
        var alertTitle: String
        var coupon_redeemed_msg: String
        when (countryCode) {
            "PE", "CO" -> {
                // For PE and CO, any non-empty config list is used even when no entry matches
                // errorCode. Only an empty or missing list falls back to the default codes, and
                // then to the string resources.
                if (!couponErrorConfig.orderApiErrors.isNullOrEmpty()) {
                    val alertConfigDataForCoupons =
                        getCouponRedemptionValuesFromConfig(couponErrorConfig)
                    alertTitle = alertConfigDataForCoupons.first
                    coupon_redeemed_msg = alertConfigDataForCoupons.second
                } else {
                    val defaultErrorCoupons = checkoutFeatureFlagHelper.getDefaultCouponErrorCode()
                    val backendErrorCodeItemDefaultErrorCoupons = defaultErrorCoupons.orderApiErrors?.find{it?.backendErrorCode == errorCode}
                    if (!backendErrorCodeItemDefaultErrorCoupons.isNull()) {
                        // If alertTitle or alertMessage is null, toString() produces the literal
                        // text "null" rather than a resource fallback.
                        alertTitle = backendErrorCodeItemDefaultErrorCoupons?.alertTitle.toString()
                        coupon_redeemed_msg = backendErrorCodeItemDefaultErrorCoupons?.alertMessage.toString()
                    } else {
                        alertTitle = context.getString(R.string.error_we_are_sorry)
                        coupon_redeemed_msg = context.getString(R.string.coupon_limit_exceeded)
                    }
                }
            }
            else -> {
                if (backendErrorCodeItem.isNull()) {
                    alertTitle = context.getString(R.string.error_we_are_sorry)
                    coupon_redeemed_msg = context.getString(R.string.coupon_limit_exceeded)
                } else {
                    val alertConfigDataForCoupons =
                        getCouponRedemptionValuesFromConfig(couponErrorConfig)
                    alertTitle = alertConfigDataForCoupons.first
                    coupon_redeemed_msg = alertConfigDataForCoupons.second
                }
            }
        }
        return Pair(alertTitle, coupon_redeemed_msg)
    }


    /**
     * To fetch default error message in case of error in tokenization
     * **/
    fun getDefaultTokenizationMessageFromRc(tokenizationErrorConfig: ApplyCouponErrorConfig, errorCode: String): Pair<String?, String?> {
        // Either value is null when the default list is missing or has no entry for errorCode, so
        // callers supply their own fallback text.
        val backendErrorCodeItem = tokenizationErrorConfig.default?.find{it?.backendErrorCode == errorCode}
        val alertTitle = backendErrorCodeItem?.alertTitle
        val alertMsg = backendErrorCodeItem?.alertMessage
        return Pair(alertTitle, alertMsg)
    }

    /**
     * Each call returns a new LiveData. A failed request posts null instead of an error state, so
     * observers must treat null as failure. postValue allows delivery from a background thread.
     */
    fun getDropDownData(endPoint: String): LiveData<ResponseState<List<GeoData>>?> {
        val data: MutableLiveData<ResponseState<List<GeoData>>?> = MutableLiveData<ResponseState<List<GeoData>>?>()

        // endPoint is appended as-is to the base URL, so it must already be a relative path.
        val endPointUrl = getCatalystBaseUrl() + endPoint

        disposable.b(
            shippingAddressRepository.getGeoData(endPointUrl).subscribe(
                {
                    data.postValue(it)
                }, {
                    data.postValue(null)
                }
            )
        )
        return data
    }

    fun getIndustryListData(endPoint: String): LiveData<ResponseState<List<Industry>>?> {
        val data: MutableLiveData<ResponseState<List<Industry>>?> =
            MutableLiveData<ResponseState<List<Industry>>?>()
        // Unlike getDropDownData, endPoint is passed unchanged, without the base URL prefix.
        disposable.b(
            repository.getIndustryList(endPoint, headersHelper.getHeaders(Experience.PAYMENT)).subscribe(
                {
                    data.postValue(it)
                }, {
                    data.postValue(null)
                }
            )
        )
        return data
    }

    val deleteCardSignal : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val createCaptureIntentResponseState : MutableStateFlow<CreateCaptureIntentResponse?> = MutableStateFlow<CreateCaptureIntentResponse?>(null)
    val getExternalCcInstallmentsResponseState : MutableStateFlow<ExternalCCInstallmentOptionsResponse?> = MutableStateFlow<ExternalCCInstallmentOptionsResponse?>(null)
    val deleteCardResponseState : MutableStateFlow<BaseResponsePaypal?> = MutableStateFlow<BaseResponsePaypal?>(null)
    val getCmrInstallmentsResponseState : MutableStateFlow<CMRInstallmentsOptionsResponse?> = MutableStateFlow<CMRInstallmentsOptionsResponse?>(null)
    val getCmrInstallmentAmountResponseState : MutableStateFlow<ProductInstallmentAmountResponse?> = MutableStateFlow<ProductInstallmentAmountResponse?>(null)

    val incompatibleProductsInstallmentsPromo : MutableState<IncompatibleDeliveryGroupException?> = mutableStateOf(null)

    /**
     * A product is kept only when some pay-at-agency incompatible group lists its cart line id. A
     * null group list or null id list counts as no match.
     */
    fun getIncompatibleProductsForPayAtAgency(): List<CartProduct> = mutableListOfCartProducts.value.filter { product ->
        val payAtAgencyIncompatibleItems = mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.payAtAgencyIncompatibleItems?.filter {
            it.cartLineIds?.contains(product.cartItemId.cartLineId) == true
        }
        !payAtAgencyIncompatibleItems.isNullOrEmpty()
    }

    /**
     * This method fetches external card information calling the API.
     */
    fun getExternalCreditCardInstallmentList() {
        viewModelScope.launch {
            // The placeholder is filled with the current payment intent id before the base URL is
            // prepended.
            val endPointUrl = "s/checkout/v1/payments/payment-intents/{paymentIntentId}/external-credit-cards/installments"
                .replace(
                    "{paymentIntentId}",
                    getPaymentIntentId()
                )
            paymentsRepository.getExternalCCInstallmentOptions(getCatalystBaseUrl() + endPointUrl,
                headersHelper.getHeaders(Experience.PAYMENT)).collect()
            {
                when (it) {
                    is Resource.Success -> {it.data?.let { data-> getExternalCcInstallmentsResponseState.update { data } } }
                    is Resource.Error -> {
                        getExternalCcInstallmentsResponseState.update { null }
                    }

                    else -> {
                        getExternalCcInstallmentsResponseState.update { null }
                    }
                }
            }
        }
    }



    val dismissBottomSheetHandler: SignalEventHandler = SignalEventHandler()
    var guestUserData = MutableLiveData<GuestUser?>()
    var guestUserSoftLogin = MutableLiveData<UserLogin?>()
    var guestUser = ObservableField<GuestUser>()
    val firstNameError = ObservableField<String>()
    val emailError = ObservableField<String>()
    private var documentTypeList: List<String>? = null
    var epochValue: Double?= null

    /**
     * The list is built once and cached, so a later country change is not reflected. Only the
     * first build resets documentType to the type of the first entry.
     */
    fun getGuestDocumentTypeList(): List<String> {
        if (documentTypeList == null) {
            documentTypeList = getGuestDocumentArrayCountrySpecific()
            documentTypeList?.firstOrNull()?.let { firstDoc ->
                setDocumentType(getGuestDocumentType(firstDoc))
            }
        }
        return documentTypeList ?: emptyList()
    }

    /**
     * Every country other than PE and CO gets the RUT list. The Argentina DNI option is added only
     * when its flag is enabled.
     */
    fun getGuestDocumentArrayCountrySpecific(): List<String> {
        return when (coreUserProfileHelper.countryCode()) {
            "PE" -> listOf("DNI", "Carnet de Extranjería")
            "CO" -> listOf("Cédula de Ciudadanía", "Cédula de Extranjería")
            else -> if(isArgentinaDNIEnabled())
                        listOf("RUT", "DNI de Argentina")
                     else
                        listOf("RUT")
        }
    }

    var guestEmailId:String?=null

}
