package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.transaction.TransactionManager
import com.welderel.checkout.payment.util.PaymentNavigator
import core.mobile.cart.model.apirequest.payment.AboutYouGuestUserRequest
import core.mobile.cart.model.apirequest.payment.Document
import core.mobile.cart.model.apirequest.payment.Email
import core.mobile.cart.model.apirequest.payment.GuestUserData
import core.mobile.cart.model.apirequest.payment.PaymentPreferenceRequest
import core.mobile.cart.model.apirequest.payment.PrimaryPhone
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.cart.model.apirequest.payment.User
import core.mobile.cart.model.apirequest.payment.UserName
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CmrRangePoint
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.dialpad.toResponseFlow
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    val coreUserProfileHelper: CoreUserProfileHelper,
    val checkoutUtility: CheckoutUtility,
    val repository: PaymentRepository,
    val paymentsRepository: PaymentsRepositoryInterface,
    val headersHelper: HeadersHelper,
    val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
) : BaseViewModel<PaymentNavigator>() {

    /**
     * Holds the transaction that cancelPaymentTransaction reports failures to. When it is null,
     * cancellations are dropped.
     */
    var currentTransactionManager: TransactionManager? = null

    /**
     * Compose state that only this view model writes. It decides which points data callPuntosPIM
     * sends.
     */
    var isPuntosPointsChanged = mutableStateOf(false)
        private set

    /**
     * Read only when soft login is enabled, and only if it is non-empty.
     */
    var guestEmailId: String? = null

    /**
     * A coupon is being added to the payment
     *
     * @param couponId coupon id
     */
    fun addCoupon(couponId: String) {
        viewModelScope.launch {
            // The query flag is appended after the placeholder is replaced, so the server returns
            // grouped payment options with the coupon result.
            val applyCouponWithPaymentOptionURL =
                catalystBaseUrl + catalystConfigData.applyCouponWithPaymentOptionNew
                    .replace(
                        "{paymentIntentId}",
                        paymentIntentId
                    ) + "?groupedPaymentOptions=true"
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            val body = buildAddCouponBody(couponId)
            // The coupon id is passed to the collector so the response handling knows which coupon
            // it belongs to.
            paymentsRepository.addCoupon(applyCouponWithPaymentOptionURL, headers, body)
                .collect(AddCouponCollector(this@PaymentViewModel, couponId))
        }
    }

    /**
     * Method which updates the guest user details
     */
    fun attachUserAndRestartPaymentOptions() {
        viewModelScope.launch {
            // A null value means nothing is sent. A non-null value of another type makes the cast
            // throw.
            val guestUser = guestUserData.value as GuestUser?
            if (guestUser != null) {
                // The soft-login email replaces the one typed in the form only when the flag is on
                // for the current cart and guestEmailId is non-null and non-empty. Otherwise the
                // form email is sent unchanged.
                if (checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(mutableListOfCartProducts.value as List<*>?) && guestEmailId
                        ?.isNotEmpty() == true
                )
                    guestUser.email = guestEmailId.toString()
                // The user type sent to the server follows the session login state, not whether
                // guest details were entered.
                val isUserLoggedIn =
                    if (coreUserProfileHelper.isLoggedInUser) "identified" else "guest"
                //api call update guest user
                val saveGuestUserInfoURL =
                    catalystBaseUrl + catalystConfigData.saveGuestUserInfo.replace(
                        "{paymentIntentId}",
                        paymentIntentId,
                    )

                // Dots are stripped before the document lookup, so "1.234.567" is passed on as
                // "1234567".
                val rutNumber = guestUser.rutNumber.replace(".", "")
                // first becomes the document source, sent as null when it is empty. second becomes
                // the document number.
                val documentDetail =
                    checkoutUtility.getDocumentDetails(rutNumber, guestUser.documentType)
                // The same DNI choice sets the document country code, the document type and the
                // phone prefix, so all three stay consistent.
                val isDniSelected = isArgentinaDNISelected()
                val documentCount =
                    checkoutUtility.getGuestDocumentCountryCode(isDniSelected)
                val aboutYouGuestUserRequest = AboutYouGuestUserRequest(
                    GuestUserData(
                        User(
                            document = Document(
                                category = "individual",
                                countryCode = documentCount,
                                number = documentDetail.second,
                                type = checkoutUtility.getGuestDocumentType(
                                    guestUser.documentType,
                                    isDniSelected
                                ),
                                source = documentDetail.first?.nullIfEmpty()
                            ),
                            email = Email(address = guestUser.email),

                            primaryPhone = PrimaryPhone(
                                name = checkoutUtility.getGuestPhoneNumberCode(isDniSelected)
                                    .toString(),
                                number = guestUser.phoneNumber,
                            ),
                            name = UserName(
                                firstname = guestUser.firstName,
                                lastName = guestUser.lastName
                            ),
                            type = isUserLoggedIn
                        )
                    )
                )
                repository.aboutYouGuestUserDetails(
                    url = saveGuestUserInfoURL,
                    aboutYouGuestUserRequest = aboutYouGuestUserRequest,
                    headers = headersHelper.getHeaders(Experience.PAYMENT)
                ).toResponseFlow().collect(AboutYouGuestUserCollector(this@PaymentViewModel))
            }
        }
    }

    /**
     * API call to set card as favourite
     *
     * @param card
     */
    fun callPreferenceApi(card: Card?, paymentOption: SimplePaymentOption) {
        // The catalyst user id is placed in the path, so the preference is saved for the current
        // user.
        val url = "s/checkout/v1/users/" + coreUserProfileHelper.catalystUserId() + "/payment-preferences"

        val paymentOptionUrl: String = catalystBaseUrl + url

        // Pay-at-agency, PSE and external Yape preferences carry only the option id. Every other
        // type also sends the card id and source, which become empty strings when card is null.
        val payment = if (paymentOption.type != PaymentOptionType.PAY_AT_AGENCY &&
            paymentOption.type != PaymentOptionType.PSE &&
            paymentOption.type != PaymentOptionType.EXTERNAL_YAPE
        ) PaymentPreferenceRequest.PaymentData(
            paymentOption.id,
            card?.id.orEmpty(),
            card?.source.orEmpty()
        ) else PaymentPreferenceRequest.PaymentData(paymentOption.id)
        val request = PaymentPreferenceRequest(payment)
        // The request is built before the coroutine starts, so the card and option are captured at
        // the time of the call.
        viewModelScope.launch {
            paymentsRepository.setCardAsFavourite(
                paymentOptionUrl,
                headersHelper.getHeaders(Experience.PAYMENT),
                request
            ).collect(CardPreferenceCollector(this@PaymentViewModel, card, paymentOption))
        }
    }

    /**
     * Sending the selected Cmr points points details to the PIM API
     *
     */
    fun callPuntosPIM() {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val paymentIntentData: SetPaymentIntentMethod.PaymentIntentData =
                if (isPuntosPointsChanged.value) {
                    val cmrPointsData = SetPaymentIntentMethod.CmrPointsData(
                        point = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.paymentOptionId,
                        pointId = (selectedRangePointsData.value as CmrRangePoint).pointId,
                        pointsToRedeem = (selectedRangePointsData.value as CmrRangePoint).points,
                        pointsToRedeemAmount = SetPaymentIntentMethod.Amount(
                            currencyIso = (selectedRangePointsData.value as CmrRangePoint).amount.currency,
                            value = (selectedRangePointsData.value as CmrRangePoint).amount.centAmount,
                            fraction = (selectedRangePointsData.value as CmrRangePoint).amount.fraction
                        ),
                        pointGroup = ""
                    )
                    SetPaymentIntentMethod.PaymentIntentData(
                        cmrPointsData = cmrPointsData,
                        paymentOption = (selectedRangePointsData.value as CmrRangePoint).paymentOptionId,
                        paymentOptionId = (selectedRangePointsData.value as CmrRangePoint).cardId,
                    )
                } else {
                    val pntGroup =
                        if ((mutableCmrPuntosViewState.value as CMRPuntosViewState).canjeaPoints.pointGroup.isNotEmpty()) (mutableCmrPuntosViewState.value as CMRPuntosViewState).canjeaPoints.pointGroup else ""
                    val cmrPointsData = SetPaymentIntentMethod.CmrPointsData(
                        point = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.paymentOptionId,
                        pointId = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.pointId,
                        pointsToRedeem = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.points,
                        pointsToRedeemAmount = SetPaymentIntentMethod.Amount(
                            currencyIso = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.amount.currency,
                            value = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.amount.centAmount,
                            fraction = (mutableCmrPuntosViewState.value as CMRPuntosViewState).point.amount.fraction
                        ),
                        pointGroup = pntGroup

                    )
                    SetPaymentIntentMethod.PaymentIntentData(
                        cmrPointsData = cmrPointsData,
                        paymentOption = (mutableCmrPuntosViewState.value as CMRPuntosViewState).paymentOptionId,
                        paymentOptionId = (mutableCmrPuntosViewState.value as CMRPuntosViewState).cardId,
                    )
                }

            val setPaymentIntentMethod = SetPaymentIntentMethod(paymentIntentData)
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(
                    catalystBaseUrl.toString(),
                    paymentIntentId
                ),
                headers,
                setPaymentIntentMethod
            ).collect(PuntosPIMCollector(this@PaymentViewModel))
        }
    }

    /**
     * Reports the given event as failed to the current transaction manager, if any
     *
     */
    fun cancelPaymentTransaction(event: TransactionEvent) {
        // Does nothing when no transaction manager is set.
        currentTransactionManager?.onEventFailed(event)
    }
}
