package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alert.AddressFieldSpec
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.welderel.base.utils.Event
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.event_handlers.GenericEventHandler
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.models.GuestUser
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.transaction.TransactionManager
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apirequest.ApiDeleteCouponRequest
import core.mobile.cart.model.apirequest.CouponCart
import core.mobile.cart.model.apirequest.DeleteCouponData
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.DeferredMonthsViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException

class PaymentViewModel : BaseViewModel<PaymentNavigator> () {

    private val coreUserProfileHelper: CoreUserProfileHelper
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager
    private val checkoutUtility: CheckoutUtility
    private val zoneManagerHelper: CheckoutZoneManagerHelper
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
    private val checkoutAnalyticsHelper: PaymentAnalyticsHelper
    private val headersHelper: HeadersHelper
    private val paymentsRepository: PaymentsRepositoryInterface

    private var unsavedPaymentMethodList: ArrayList<UnsavedPaymentMethod>
    private val mutableListOfCartProducts: MutableState<List<CartProduct>>
    private var preferredMethodId: String

    private var guestUserData: MutableLiveData<GuestUser?>
    private var guestUserSoftLogin: MutableLiveData<GuestUser?>
    private var guestUser: ObservableField<GuestUser?>



    private val openCartFragmentEventHandler: GenericEventHandler<Unit>

    private var selectedCard: MutableState<Card?>
    private val selectedPaymentOption: MutableState<SimplePaymentOption>
    private val mutableJwtResponseState: um.e0_2<PaymentsResponseState>

    private val compatibleProductsInstallmentsPromo = mutableStateOf<List<CartProduct>>(ArrayList())
    private val incompatibleProductsInstallmentsPromo = mutableStateOf<List<CartProduct>>(ArrayList())

    // Flags the preferred card as favourite; a gift card is selected when its id matches cardId.
    private fun mutateCardListToSelectFavCard(
        cardId: String,
        cards: List<CardView>,
        isGiftCardBalanceEnough: Boolean = true
    ) : List<CardView> {
        return cards.map { cardView ->
            if (cardView is CardView.CmrCreditCard) {
                    cardView.copy(
                        isSelected = cardView.isSelected,
                        isFavorite = (preferredMethodId == cardView.card.id))
            } else if (cardView is CardView.ExternalCreditCard) {
                    cardView.copy(isSelected = cardView.isSelected,
                        isFavorite = (preferredMethodId == cardView.card.id))
            } else if (cardView is CardView.ExternalDebitCard) {
                    cardView.copy(isSelected = cardView.isSelected,
                        isFavorite = (preferredMethodId == cardView.card.id))
            } else if (cardView is CardView.BancoWelderelDebit) {
                    cardView.copy(isSelected = cardView.isSelected,
                        isFavorite = (preferredMethodId == cardView.card.id))
            } else if(cardView is CardView.GiftCard){
                // Only gift cards have their selection recomputed, and their favourite flag is
                // never touched. Every other kind keeps its current isSelected.
                cardView.copy(isSelected = (cardView.card.id == cardId),
                    isGiftCardBalanceEnough = isGiftCardBalanceEnough)
            } else if (cardView is CardView.ExternalPrepaidCard) {
                cardView.copy(isSelected = cardView.isSelected,
                    isFavorite = (preferredMethodId == cardView.card.id))
            } else {
                // Any CardView subtype without a branch above throws, so a new subtype needs its
                // own branch here.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun onContinuePaymentGiftCard(card: Card.GiftCard, paymentOption: SimplePaymentOption) {

        // The cart is reopened only when the marketplace checkout is on and the Andes gift card
        // flow is off. Every other combination goes to split payment.
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled() &&
            !checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isGiftCardAndesFlowEnabled()) {
           openCartFragmentEventHandler.sendEvent(Unit)
        } else{
            proceedToGiftCardSplitPayment(card, paymentOption)
        }

    }

    /**
     * This may be null. Every callback uses a safe call, so with no manager set, events are
     * dropped.
     */
    var currentTransactionManager: TransactionManager? = null

    internal fun onSetupCompleted(consumerSessionId: String) {
        viewModelScope.launch {
            mutableJwtResponseState.emit(PaymentsResponseState.Success(consumerSessionId))
        }
    }

    // A failed validation without a server JWT is reported as a server error and ends the step.
    internal fun onValidated(validateResponse: ValidateResponse, serverJwt: String?) {
        // The step fails here only when validation failed and no usable server JWT came back. In
        // every other case nothing is emitted and the transaction is not advanced.
        if(!validateResponse.isValidated && serverJwt.isNullOrBlank()){
            viewModelScope.launch {
                mutableJwtResponseState.emit(PaymentsResponseState.Error(ErrorType.SERVER))
                // This runs after the error has been emitted. If no transaction manager is set,
                // the step simply isn't completed.
                currentTransactionManager?.onEventCompleted()
            }
        }
    }

    private fun performDocumentNumberValidation(documentNumber: String) {
        if(!checkoutUtility.isValidDocumentId(documentNumber, documentType.toString())) {
            // On an invalid number only rutNumber is cleared, and the stored documentType stays as
            // it was. Both live data fields receive the same GuestUser object.
            guestUser.get()?.rutNumber = ""
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
            setDocumentViewState(AddressFieldSpec.ERROR)
            // A blank number gets the empty message, and anything else that fails validation gets
            // the invalid message.
            setDocumentErrorMsg(if (documentNumber.isBlank()) documentEmptyErrorMsg else documentInvalidErrorMsg)
        } else {
            setDocumentViewState(AddressFieldSpec.DEFAULT)
            guestUser.get()?.rutNumber = documentNumber
            // A valid number is stored together with the name of the document type it was
            // validated against.
            guestUser.get()?.documentType = documentType.name
            guestUserData.value = guestUser.get()
            guestUserSoftLogin.value = guestUser.get()
        }
    }

    // Splits the cart products by whether the chosen deferred option's promotion covers them.
    private fun populateIncompatibleInstallmentPromoData(
        installment: Installment,
        deferredOption: Int
    ) {
        val cartPromoIncompatible = mutableListOf<CartProduct>()
        val cartPromoCompatible = mutableListOf<CartProduct>()
        mutableListOfCartProducts.value.forEach {
            // A product is compatible only when its cart line id is in the promotion's compatible
            // ids. With cart lines A, B and C and compatible ids {A, C}, the result is compatible
            // [A, C] and incompatible [B]. deferredOption must be a valid index into
            // installment.deferred, and that entry must be a DeferredMonthsViewState, or this line
            // throws.
            if ((installment.deferred[deferredOption] as DeferredMonthsViewState).quotaPromotions.compatibleCartLineIds.contains(it.cartItemId.cartLineId)) {
                cartPromoCompatible.add(it)
            } else {
                cartPromoIncompatible.add(it)
            }
        }
        // Both lists are replaced together, so each cart product is in exactly one of them. An
        // empty cart leaves both empty.
        compatibleProductsInstallmentsPromo.value = cartPromoCompatible
        incompatibleProductsInstallmentsPromo.value = cartPromoIncompatible
    }

    private fun proceedToGiftCardSplitPayment(card: Card.GiftCard, paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(catalystBaseUrl.toString(), paymentIntentId),
                headers,
                SetPaymentIntentMethod(
                    SetPaymentIntentMethod.PaymentIntentData(
                        optionId = paymentOption.id,
                        cardId = card.id
                    )
                )
            ).collect {
                // The card becomes selected only after the server accepts the intent. Any other
                // emitted state leaves the previous selection in place.
                if(it is ResponseState.Success) {
                    selectedCard.value = card
                }
            }
        }
    }

    private fun refreshStep() {
        // The selection is cleared before reloading, so no earlier option or card stays selected
        // against the new option list.
        selectedPaymentOption.value = SimplePaymentOption.EMPTY
        selectedCard.value = null
        getPaymentOptionsV2()
    }

    private fun registerUserStep() {
        registerUser(
            redirectToWebPay = false,
            redirectToAddCardFragment = false,
            onSuccessCallback = { currentTransactionManager?.onEventCompleted() },
            onErrorCallback = { currentTransactionManager?.onEventFailed(TransactionEvent.REGISTER_USER) })
    }

    // Removes an applied coupon before the points call; without a coupon the points call runs directly.
    internal fun removeCouponAndCallPuntosPim() {
        viewModelScope.launch {
            // A non-empty coupon description is taken to mean a coupon is applied.
            if(couponData.value.couponDescription.isNotEmpty()) {
                val removeCouponPaymentOptionUrl = catalystConfigData.removeCouponWithPaymentOptionNew
                    .replace("{paymentIntentId}", paymentIntentId)

                with(paymentsRepository) {
                    removeCoupon(
                        "$catalystBaseUrl$removeCouponPaymentOptionUrl?groupedPaymentOptions=true",
                        headersHelper.getHeaders(Experience.PAYMENT),
                        ApiDeleteCouponRequest(
                            DeleteCouponData(
                                couponcart = CouponCart(fetchCartId()),
                                unsavedPaymentMethods= if( !coreUserProfileHelper.isLoggedInUser ) unsavedPaymentMethodList else null
                            ),
                            metadata = MetaData(
                                zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId),
                                zoneManagerHelper.getPriceGroupForMarketPlaceFlow(priceGroup),
                                zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId)
                            )
                        )
                    ).collect {
                        // The points call runs for every state the removal emits, success or
                        // error.
                        callPuntosPimFromPaymentOptionList()
                    }
                }
            } else {
                callPuntosPimFromPaymentOptionList()
            }
        }
    }

    companion object {

        private fun postFacturaDetailsResult(
            viewModel: PaymentViewModel,
            liveData: MutableLiveData<Event<ResponseState<*>?>>,
            responseState: ResponseState<*>
        ) {
            // Errors are logged to analytics before being posted. postValue lets this run off the
            // main thread, and each state is wrapped in a fresh Event.
            if(responseState is ResponseState.Error) {
                viewModel.checkoutAnalyticsHelper.errorAnalytics("PAYMENT_POST_INVOICE", responseState.httpErrorCode, responseState.errorBody)
            }
            liveData.postValue(Event(responseState))
        }

    }
}
