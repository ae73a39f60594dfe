package com.welderel.checkout.payment.viewmodel

import W6.f_2
import androidx.databinding.r_2
import androidx.databinding.s_2
import androidx.lifecycle.X_2
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.util.PaymentNavigator
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.SimplePaymentOption
import s0.e0_2
import u1.l
import um.f0_2

class PaymentViewModel() : BaseViewModel<PaymentNavigator>() {

    lateinit var  invoiceBindableData: X_2<Invoice>

    private lateinit var mutableCmrPuntosViewState: e0_2<CMRPuntosViewState>

    lateinit var puntosSwitchState: e0_2<Boolean>


    lateinit var shouldShowTokenizationErrorDialog: e0_2<Boolean>

    lateinit var pspErrorDialogTitle: e0_2<String>

    lateinit var pspErrorDialogMessage: e0_2<String>

    private lateinit var documentErrorMsgDelegate:e0_2<String>
    private lateinit var isRutMalformedDelegate:e0_2<Boolean>

    private lateinit var documentNumberKeyboardTypeDelegate:e0_2<l>

    private lateinit var selectedDocumentTypeStateDelegate:e0_2<String>

    private lateinit var selectedCallingCodeStateDelegate:e0_2<String>

    private lateinit var guestPhoneNumberErrorMsgDelegate:e0_2<String>

    lateinit var isInValidRUT: s_2<Boolean>

    lateinit var tempformattedRUT: s_2<String>

    lateinit var formattedRUT: s_2<String>

    var isCouponRedemptionAlertTriggered: Boolean = false


    lateinit var invoiceDataChanged: X_2<Any?>

    var isDNIVerifyRequired: Boolean = false



    private lateinit var mutableListOfCartProducts: e0_2<List<CartProduct>>

    lateinit var typeOfUser: String

    private lateinit var isMalformedGuestPhoneNumberDelegate:e0_2<Boolean>

    var wasGuestUserFormSaved: Boolean = false


    lateinit var externalCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion>

    var isNameMalformed: Boolean = false

    lateinit var isEmailMalformed: r_2

    lateinit var isPhoneNumberMalformed: r_2


    lateinit var isInValidRegion: X_2<Any?>

    lateinit var isInValidComuna: X_2<Any?>

    var isUserLinkedWithFpay: Boolean = false

    var deliveryGroupsCount: Int = 0

    lateinit var paymentIntentId: String

    lateinit var promiseId: String

    lateinit var isCMRPuntosSwitchEnabled: e0_2<Boolean>

    lateinit var shouldShowDeleteCardDialog: e0_2<Boolean>

    lateinit var isFromPuntosSplitScreen: e0_2<Boolean>

    lateinit var promotionHasEnoughPoints: e0_2<Boolean>

    lateinit var isPuntosPointsChanged: e0_2<Boolean>

    lateinit var selectedRangePointsData: e0_2<Any?>

    lateinit var isFromSaveForLaterFlow: e0_2<Boolean>

    lateinit var specialProductType: String

    var epochValue: Double? = null

    lateinit var preferredAddressID: String

    var fpayAccount: Boolean = false

    var preferredPaymentType: PaymentOptionType? = null

    var selectedCardForDeletion: Card? = null

    internal lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    lateinit var guestUserData: X_2<Any?>

    lateinit var guestUserSoftLogin: X_2<Any?>

    lateinit var guestUser: s_2<Any?>

    lateinit var evar151: HashMap<String,String>

    lateinit var remainingTimeToPromiseIdExpiry: String

    var showPromiseIdExpiryToast: Boolean = false
        private set

    lateinit var selectedDocumentType: s_2<Any?>

    lateinit var consentLegalTextLiveData: X_2<Any?>

    lateinit var legalTextTitle: String

    var incompatibleDeliveryGroupsForCoupon: List<IncompatibleDeliveryGroupsForCouponItem> = emptyList()

    lateinit var selectedCard: e0_2<Card?>

    private lateinit var selectedPaymentOption: e0_2<SimplePaymentOption>

    lateinit var showRedeemBottomSheet: e0_2<Boolean>

    lateinit var incompatibleCartList: List<CartProduct>

    lateinit var compatibleCartItems: List<CartProduct>

    var guestEmailId: String? = null

    private lateinit var documentTypeDelegate: e0_2<SessionRegistrationConstants.Companion.DocumentType>


    private lateinit var _showTooltip: f0_2<Boolean>

    /**
     * Brings the CMR Puntos switch in line with the payment option, the invoice RUT and the cart.
     * It reads lateinit state, so calling it before that state is assigned throws
     * UninitializedPropertyAccessException.
     */
    fun setCmrUiBasedOnSwitchState(isChecked: Boolean){
        val cmrPuntosViewState =  mutableCmrPuntosViewState.value
        val selectedPaymentOptionType = selectedPaymentOption.value.type
        // Only a present but empty RUT counts as empty here. A null invoice or null rutNumber
        // leaves this false.
        val isRutEmpty = invoiceBindableData.value?.rutNumber?.isEmpty() == true
        // true when the cart holds more than one product and one of the disabled reasons blocks CMR Puntos
        val hasLoyaltyPointsBool = mutableListOfCartProducts.value.size > 1 && cmrPuntosViewState.disabledReasons!!.any {
            // The !! on disabledReasons is reached only when the cart holds more than one product.
            // With zero or one product the && short-circuits, so a null reasons list is never
            // read.
            it.type in
                    listOf(
                        CmrPuntosDisabledReasonType.UNSUPPORTED_CART_ITEM,
                        CmrPuntosDisabledReasonType.MIXED_PARTY_ITEM_IN_THE_CART,
                        CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART,
                        CmrPuntosDisabledReasonType.CANJEA_MIXED_PARTY_ITEM_IN_THE_CART
                    )
        }
        if(isChecked) {
            // When the switch is disabled and the split screen is the entry point, both flags are
            // reset and the method returns before any validation or tracking. The next toggle then
            // takes the normal path.
            if (!isCMRPuntosSwitchEnabled.value && isFromPuntosSplitScreen.value) {
                isCMRPuntosSwitchEnabled.value = false
                isFromPuntosSplitScreen.value = false
                puntosSwitchState.value = false
                return
            }
            // This branch covers an empty RUT with a CMR card, CMR points or an unknown type. For
            // a gift card it also needs a selected card whose id is empty; a null card or null id
            // does not match.
            if((selectedPaymentOptionType == PaymentOptionType.CMR_CREDIT_CARD && isRutEmpty) ||
                    (selectedPaymentOptionType == PaymentOptionType.GIFT_CARD && selectedCard.value?.id?.isEmpty() == true && isRutEmpty) ||
                    (selectedPaymentOptionType == PaymentOptionType.CMR_POINT && isRutEmpty) || (selectedPaymentOptionType == PaymentOptionType.TYPE_NOT_KNOWN
                            && isRutEmpty)){
                // Tracking the switch as on happens before the coupon removal. An unvalidated user
                // with no blocking reason leaves the switch state untouched.
                if (cmrPuntosViewState.isUserValidated) {
                   checkoutAnalyticsHelper.trackCMRSwitchStatus(true)
                    removeCouponAndCallPuntosPim()
                } else if (hasLoyaltyPointsBool) {
                    puntosSwitchState.value = false
                    checkIfCartIsIncompatibleForPuntos()
                }
            }else if(hasLoyaltyPointsBool){
                puntosSwitchState.value = false
                checkIfCartIsIncompatibleForPuntos()
            }else if(selectedPaymentOptionType == PaymentOptionType.CMR_CREDIT_CARD){
                if(invoiceBindableData.value == null || invoiceBindableData.value?.rutNumber == null || invoiceBindableData.value?.rutNumber?.isEmpty() == true){
                    isCMRPuntosSwitchEnabled.value = false
                    puntosSwitchState.value = false
                }
                else{
                    isCMRPuntosSwitchEnabled.value = false
                    puntosSwitchState.value = false
                }
            }else {
                isCMRPuntosSwitchEnabled.value = false
                puntosSwitchState.value = false
            }

        }
        else{
            // Turning the switch off forces its state to false only when the switch is disabled.
            // The off event is tracked in both cases.
            if(!isCMRPuntosSwitchEnabled.value){
                puntosSwitchState.value = false
            }
            checkoutAnalyticsHelper.trackCMRSwitchStatus(false)
        }
    }

    fun setDocumentType(type: SessionRegistrationConstants.Companion.DocumentType) {
        documentTypeDelegate.value = type
    }

    fun setDocumentViewState(newState: f_2) {
        setDocumentCurrentState(newState)
    }

    fun setDocumentErrorMsg(errorMsg: String) {
        documentErrorMsgDelegate.value = errorMsg
    }

    fun setDocumentNumberKeyboardType(type: l) {
        documentNumberKeyboardTypeDelegate.value = type
    }

    fun setGuestPhoneNumberErrorMsg(errorMsg: String) {
        guestPhoneNumberErrorMsgDelegate.value = errorMsg
    }

    fun setGuestPhoneNumberState(newState: f_2) {
        setGuestPhoneCurrentState(newState)
    }

    fun setMalformedGuestPhoneNumber(isMalformed: Boolean) {
        isMalformedGuestPhoneNumberDelegate.value = isMalformed
    }

    fun setRutMalformed(isMalformed: Boolean) {
        this.isRutMalformedDelegate.value = isMalformed
    }

    /**
     * The setter of showPromiseIdExpiryToast is private, and this method only ever sets it to
     * false.
     */
    fun setPromiseIdExpiryToastShown() {
        showPromiseIdExpiryToast = false
    }

    fun setSelectedCallingCodeState(stateValue: String) {
        selectedCallingCodeStateDelegate.value = stateValue
    }

    fun setSelectedDocumentTypeState(stateValue: String) {
        selectedDocumentTypeStateDelegate.value = stateValue
    }

    fun setTooltipVisible(visible: Boolean) {
        _showTooltip.value = visible
    }


}
