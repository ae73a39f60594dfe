package com.welderel.checkout.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.cart.model.apirequest.ApiCouponApplyRequest
import core.mobile.cart.model.apirequest.ApplyCouponData
import core.mobile.cart.model.apirequest.CouponCart
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apirequest.payment.AboutYouGuestUserRequest
import core.mobile.cart.model.apirequest.payment.Email
import core.mobile.cart.model.apirequest.payment.GuestUserData
import core.mobile.cart.model.apirequest.payment.PrimaryPhone
import core.mobile.cart.model.apirequest.payment.User
import core.mobile.cart.model.apirequest.payment.UserName
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CiamPasswordValidationState
import flowutils.FlowUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutUtility: CheckoutUtility,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,

    private val repository: PaymentRepository,
    private val coreCiamRepo: CoreCiamRepository,
    private val headersHelper: HeadersHelper
) : BaseViewModel<PaymentNavigator>() {

    /**
     * This list is read only when building the coupon body for guest users.
     */
    private var unsavedPaymentMethodList: ArrayList<UnsavedPaymentMethod> = arrayListOf()

    /**
     * The flow has no replay or buffer, so a tryEmit from a card's delete callback reaches only
     * collectors that are already subscribed.
     */
    private val mutableDeleteCardSignal = MutableSharedFlow<Card?>()

    /**
     * This overrides the guest user's email when the step is attached, subject to the soft login
     * check.
     */
    var guestEmailId : String? = null

    /**
     * Lazy, so the LiveData is created only on first use.
     */
    private val _validatePasswordLabelLiveData by lazy { MutableLiveData<CiamPasswordValidationState>() }

    // Validates the typed password and publishes the resulting label state.
    val passwordTextWatcher: (String) -> Unit
        get() = {
            val state = coreCiamRepo.validatePassword("", it)
            validatePasswordLabel(state, it)
            validatePassword(it)
            _validatePasswordLabelLiveData.value = state
        }

    /**
     * Does nothing when there is no guest user data. The email is written into guestUserData
     * itself before the request is built, so the override persists after this call.
     */
    private fun attachUserToPiStep() {
        viewModelScope.launch {
            getGuestUserData().value?.let { guestUserData ->
                if (checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(mutableListOfCartProducts.value)) {
                    // The guest email is replaced only when soft login is enabled for the current
                    // cart products and guestEmailId is non-empty.
                    guestEmailId?.let { email ->
                        if(email.isNotEmpty()) {
                            guestUserData.email = guestEmailId.toString()
                        }
                    }
                }
                // Sent as "identified" for logged-in users and "guest" otherwise, even on this
                // guest data path.
                val userType = if (coreUserProfileHelper.isLoggedInUser()) "identified" else "guest"
                // The {paymentIntentId} placeholder in the configured path is replaced with the
                // current intent id.
                val url =
                    catalystBaseUrl + catalystConfigData.saveGuestUserInfo.replace(
                        "{paymentIntentId}",
                        paymentIntentId
                    )
                // Dots are stripped before parsing, so "12.345.678-5" becomes "12345678-5". The
                // pair's second value is the document's third argument, and its first becomes the
                // fifth, with an empty value sent as null.
                val documentDetails = checkoutUtility.getDocumentDetails(
                    guestUserData.rutNumber.replace(".", ""),
                    guestUserData.documentType
                )
                // This is computed once so the document country code, document type and phone dial
                // code all follow the same choice.
                val isDocTypeDni: Boolean = isArgentinaDNISelected()
                val userDocument =
                    core.mobile.cart.model.apirequest.payment.Document(
                        "individual",
                        checkoutUtility.getGuestDocumentCountryCode(isDocTypeDni),
                        documentDetails.second,
                        checkoutUtility.getGuestDocumentType(
                            guestUserData.documentType,
                            isDocTypeDni
                        ),
                        documentDetails.first?.nullIfEmpty(),
                    )

                val userEmail = Email(emailAddress = guestUserData.email)
                val primaryPhone = PrimaryPhone(
                    countryDialCode = checkoutUtility.getGuestPhoneNumberCode(isDocTypeDni).toString(),
                    nationalNumber = guestUserData.phoneNumber,
                )
                val userName = UserName(
                    firstName = guestUserData.firstName,
                    lastName = guestUserData.lastName
                )
                val user =
                    User(
                        document = userDocument,
                        email = userEmail,
                        primaryPhone = primaryPhone,
                        name = userName,
                        userType = userType
                    )
                val body = AboutYouGuestUserRequest(GuestUserData(user))
                FlowUtils.wrap(
                    repository.aboutYouGuestUserDetails(
                        url = url,
                        request = body,
                        headers = headersHelper.getHeaders(Experience.PAYMENT)
                    )
                )
                    .collect {
                        when (it) {
                            is core.mobile.common.ResponseState.Success -> {

                            }
                            is core.mobile.common.ResponseState.Failure -> {

                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    private fun buildAddCouponBody(couponCode: String): ApiCouponApplyRequest {
        val couponCart = CouponCart(fetchCartId(), couponCode)
        // Logged-in users send null here, and guests send the collected unsaved payment methods.
        val unsavedPaymentMethodObj = if (coreUserProfileHelper.isLoggedInUser()) null else unsavedPaymentMethodList
        val couponApplyData =
            ApplyCouponData(cart = couponCart, unsavedPaymentMethod = unsavedPaymentMethodObj)
        // The zone, price group and political area each go through the marketplace-flow mapping of
        // the zone helper.
        val metaData = MetaData(
            zoneManagerHelper.getZoneIdForMarketPlaceFlow(getZoneId()),
            zoneManagerHelper.getPriceGroupForMarketPlaceFlow(getPriceGroup()),
            zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(getPoliticalAreaId())
        )
        return ApiCouponApplyRequest(
            data = couponApplyData,
            metaData = metaData,
        )
    }

    /**
     * The CardView constructors take their callbacks positionally and in different orders.
     * ExternalDebitCard and ExternalPrepaidCard take the preference callback before delete, while
     * the credit card views take delete first, so check each signature before reordering.
     */
    fun buildCardView(
        card: Card,
        selectedOption: SimplePaymentOption,
        cmrPromotions: List<CartLinesCreditCardQuotaPromotion>,
        extCcPromotions: List<CartLinesCreditCardQuotaPromotion>,
        selectedCardId: String = ""
    ): CardView {
        // This when is used as an expression with no else branch, so every Card subtype needs its
        // own case here, and a new subtype will not compile until one is added.
        return when (card) {
            is Card.ExternalCreditCard -> CardView.ExternalCreditCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled() && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                    extCcPromotions
                ),
                1,
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { callPreferenceApi(card, selectedOption) },
                { },
            )

            is Card.BancoWelderelDebit -> CardView.BancoWelderelDebit(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled() && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { },
                { callPreferenceApi(card, selectedOption) },
                { _ -> },
            )

            is Card.ExternalDebitCard -> CardView.ExternalDebitCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled() && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                { selectCard(card, selectedOption) },
                { callPreferenceApi(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) }
            )

            is Card.ExternalPrepaidCard -> CardView.ExternalPrepaidCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled() && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                { selectCard(card, selectedOption) },
                { callPreferenceApi(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                card.provider
            )

            is Card.CmrCreditCard -> CardView.CmrCreditCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                isFavCardUiEnabled() && coreUserProfileHelper.isLoggedInUser(),
                isPreferredCard(card),
                coreUserProfileHelper.countryCode().toString(),
                0,
                1,
                "",
                "",
                PaymentUtil.buildInstallmentsNumberWithoutInterestText(cmrPromotions),
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { callPreferenceApi(card, selectedOption) },
                { },
                { },
                { _ -> },
            )

            is Card.GiftCard -> CardView.GiftCard(
                card,
                selectedOption,
                card.id == selectedCardId,
                coreUserProfileHelper.countryCode().toString(),
                true,
                { selectCard(card, selectedOption) },
                { mutableDeleteCardSignal.tryEmit(card) },
                { callPreferenceApi(card, selectedOption) }
            )
        }
    }

}
