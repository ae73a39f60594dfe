/*
 * Backs the subscription screens: it loads the active subscription, the trial check, the plan
 * products and the saved cards, and turns user choices into plan purchases, plan changes and
 * payment-method changes. Each loader subscribes to a repository stream and posts what arrives
 * into LiveData with postValue, so observers get results on the main thread. Later calls read
 * state that earlier ones set. The change calls take the subscription id from the loaded active
 * subscription, changeSubscriptionPlan reads the selected row of plans and the card in
 * subscriptionResult, and findCardById searches the cards the saved-cards callback last stored.
 * The subscription remote config supplies the plan category and the benefit list.
 */
package subscription.benefit

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.api.callbacks.ApiCallback
import app.address.util.PriceFormatter
import app.config.ConfigRepository
import app.database.HomeLocalDataSourceImpl
import subscription.SubscriptionRepository
import app.productlist.domain.ProductListRepository
import remoteconfig.RemoteConfigManager
import app.address.util.DateFormatter2 as DateFormatter
import com.solvelia.R
import com.welderel.base.utils.Event
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.CardsItem as SavedCardsItemUI
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.subscription.model.PaymentDetails
import com.solvelia.ui.subscription.model.PlanDetailsViewModel
import com.solvelia.ui.subscription.model.SubscriptionDetails
import com.solvelia.ui.subscription.model.SubscriptionPaymentModel
import java.lang.ref.WeakReference
import order.OrderRepository
import savedcards.SavedCardsViewModel
import subscription.state.SubscriptionState
import subscription.state.SubscriptionIdleState
import subscription.state.TrialState
import subscriptionflow.SubscriptionScreen as SubscriptionNavigationEvent
import state.ResultData
import state.SuccessResponse
import subscription2.BenefitsDataModel
import subscription2.PlanDetailsModel
import app.home.domain.model.purchase.PurchaseResult
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformType
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.search.model.Result as ProductResult
import com.solvelia.subscription.SubscriptionLineItem
import com.solvelia.subscription.SubscriptionRequestModel
import timber.log.Timber

class SubscriptionViewModel(
    val pspSavedCardsViewModel: SavedCardsViewModel,
    private val savedCardsViewModel: SavedCardsViewModel,
    private val subscriptionRepository: SubscriptionRepository,
    private val productListRepository: ProductListRepository,
    private val dbHelper: HomeLocalDataSourceImpl,
    val solveliaConfiguration: ConfigRepository,
    private val paymentUtils: PaymentUtils,
    private val orderRepository: OrderRepository,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val preferenceHelper: IPrefrenceHelper,
    private val addressUseCase: AddressTransformUseCase,
) : BaseViewModel3() {

    /**
     * Shared by toPlan and buildPlanDetails to turn amounts into display text; built from the
     * stored preferences.
     */
    val priceFormatter = PriceFormatter(dbHelper.preferenceHelper)
    var selectedCardId: String? = null
    /**
     * Latest saved cards, replaced wholesale on each successful cards fetch. findCardById searches
     * this list, so it stays empty until fetchCardsList has succeeded.
     */
    val cards = ArrayList<CardsItem>()

    private val _planDetails = MutableLiveData<PlanDetailsViewModel?>()
    val planDetails: LiveData<PlanDetailsViewModel?> = _planDetails

    /** The upcoming plan of the active subscription, set by the details screen when it loads. */
    val mutablePlanName = MutableLiveData<String?>()

    /**
     * Posted once per order placement: success carries an empty PurchaseResult and failure carries
     * the thrown error.
     */
    private val _purchaseResult = MutableLiveData<Result<app.home.domain.model.purchase.PurchaseResult?>>()
    val purchaseResult: LiveData<Result<app.home.domain.model.purchase.PurchaseResult?>> = _purchaseResult

    private val _selectedPaymentMethod = MutableLiveData<SavedCardsItemUI?>(null)
    val selectedPaymentMethod: LiveData<SavedCardsItemUI?> = _selectedPaymentMethod

    private val _savedCards = MutableLiveData<List<CardsItem>?>(null)
    val savedCards: LiveData<List<CardsItem>?> = _savedCards

    private val _activeSubscription = MutableLiveData<SubscriptionDetails?>(null)
    val activeSubscription: LiveData<SubscriptionDetails?> = _activeSubscription
    /** The active subscription's id, the one the cancel sheet cancels. */
    val subscriptionId: String? get() = _activeSubscription.value?.id

    /**
     * Receives every state of the active-subscription, plan-change and payment-method streams, so
     * one observer follows the progress of all three.
     */
    private val _loading = MutableLiveData<SubscriptionState>()
    val loading: LiveData<SubscriptionState> = _loading

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _toastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> = _toastMessage

    val _navigation = MutableLiveData<Event<SubscriptionNavigationEvent?>>()
    val navigation: LiveData<Event<SubscriptionNavigationEvent?>> = _navigation

    /** Whether the saved-cards list is loading; the order-detail states of the plan request clear it. */
    val mutableCardsList = MutableLiveData<Boolean>()

    /** The error of a failed plan request, null while there is none. */
    val mutableLoading = MutableLiveData<ErrorModel?>()
    val error: LiveData<ErrorModel?> = mutableLoading

    /** Whether a card is selected for the plan; set once the order detail has arrived. */
    val mutableSelectedCard = MutableLiveData<Boolean>()
    val selectedCard: LiveData<Boolean> = mutableSelectedCard

    /** The card chosen to pay the subscription: the user's pick, or the default saved card. */
    val mutableSubscriptionResult = MutableLiveData<CardsItem?>()
    val subscriptionResult: LiveData<CardsItem?> = mutableSubscriptionResult

    private val _cardsList = MutableLiveData<List<CardsItem>>()
    val cardsList: LiveData<List<CardsItem>> = _cardsList

    private val _paymentMethodUpdated = MutableLiveData<Boolean>()
    val paymentMethodUpdated: LiveData<Boolean> = _paymentMethodUpdated

    /**
     * Observers with empty bodies: whatever they are attached to, they handle no values.
     */
    val savedCardsObserver = Observer<Any?> { }
    val pspSavedCardsObserver = Observer<Any?> { }
    val addCardObserver = Observer<Any?> { }
    val deleteCardObserver = Observer<Any?> { }
    val defaultCardObserver = Observer<Any?> { }
    /** Receives the saved cards (the PSP list on the selection screen, the account list elsewhere). */
    val subscriptionObserver = object : ApiCallback {
        // Posts true before the request so the list shows as loading; the success, failure and
        // result branches all post false.
        override fun onInitApiCall() = mutableCardsList.postValue(true)

        override fun onApiFailure(t: Throwable) {
            mutableCardsList.postValue(false)
            Timber.e(t)
        }

        override fun onApiSuccess(response: SuccessResponse) {
            val list = response.result.savedCardsItemList
            // Clears before adding so cards mirrors only the latest response, with no duplicates
            // left from earlier fetches; the same list is then posted to both savedCards and
            // cardsList.
            cards.clear()
            cards.addAll(list)
            mutableCardsList.postValue(false)
            _savedCards.postValue(list)
            _cardsList.postValue(list)
        }

        // A completed call that carries an error: loading ends and the error model goes to
        // mutableLoading, which error exposes.
        override fun onApiResult(data: ResultData) {
            mutableCardsList.postValue(false)
            mutableLoading.postValue(data.errorModel)
        }
    }
    val cancelSubscriptionObserver = Observer<Any?> { }
    val errorObserver = Observer<Any?> { }

    /**
     * The cards arrive in subscriptionObserver, which fills cards and posts them to savedCards and
     * cardsList.
     */
    fun fetchCardsList() = savedCardsViewModel.fetchSavedCards(subscriptionObserver)

    fun fetchActiveSubscription() {
        // The lookup keys on the customer id stored in preferences.
        val customerId = dbHelper.preferenceHelper.getCustomerId()

        // Every state reaches loading, but only an idle state carries details into
        // activeSubscription. Any other state leaves the last loaded subscription in place, so
        // subscriptionId keeps its previous value.
        subscriptionRepository.getActiveSubscriptionByCustomerId(customerId)
            .subscribe { state ->
                if (state is SubscriptionIdleState) _activeSubscription.postValue(state.subscriptionDetails)
                _loading.postValue(state)
            }
    }

    private val _trialState = MutableLiveData<TrialState>()

    /** The plan selection screen's trial check: loading, then whether the customer may take the trial, or the error. */
    val trialState: LiveData<TrialState> = _trialState

    fun checkTrialPlanAvailability() {
        // Keyed on the stored customer id; every emitted state is forwarded as it is.
        subscriptionRepository.checkTrialAvailability(dbHelper.preferenceHelper.getCustomerId())
            .subscribe { state -> _trialState.postValue(state) }
    }

    /** The plans offered on the selection screen; the plan rows flag the chosen one isSelected. */
    val plans = MutableLiveData<List<PlanDetailsModel>?>()

    /** Loads the plan products of the subscription config's category, trial left out, in their "sorting-order". */
    fun fetchSubscriptionsPlans() {
        // With no config the category id is empty text. Trial plans are dropped by their
        // "subscription-plan" code. sortedBy puts plans with no numeric sorting-order (null)
        // first, so orders "2", "1" and "" sort as null, 1.0, 2.0. Errors are only logged and
        // leave plans unchanged.
        productListRepository.getCategoryProducts(getPlanConfig()?.plansCategoryId.orEmpty(), null, null, 0, null, null)
            .subscribe({ response ->
                plans.postValue(response.results.map { toPlan(it) }.filter { it.planCode != "trial" }.sortedBy { it.sortOrder })
            }, { Timber.e(it) })
    }

    /** One plan product as a plan row: selected when its "subscription-plan" code is the upcoming plan (selectedCardId). */
    private fun toPlan(result: ProductResult): PlanDetailsModel {
        // Attributes are read only when they form a map; otherwise every attribute reads as empty
        // text, as does any missing key.
        val attributes = result.attributes as? Map<*, *>
        fun attribute(key: String) = attributes?.get(key)?.toString().orEmpty()
        val price = result.prices?.firstOrNull()
        // Only the first price is used; the regular and the discounted value each go through
        // amountOf with their own fraction digits.
        val value = price?.value?.let { PriceFormatter.amountOf(it.fractionDigits, it) }
        val discounted = price?.discounted?.value?.let { PriceFormatter.amountOf(it.fractionDigits, it) }
        // Savings text appears only for a real discount: regular 30.00 and discounted 25.00 give
        // "Ahorra " plus the formatted 5.00. No discount, or an equal or higher one, gives empty
        // text.
        val savings = if (value != null && discounted != null && discounted < value) "Ahorra " + priceFormatter.formatPrice(value - discounted) else ""
        val planCode = attribute("subscription-plan")
        // The row shows the plan-name attribute, or the product name when that attribute is empty.
        // The shown price is the discounted amount when present, else the regular one.
        // sorting-order becomes a float, or null when it is absent or not numeric (e.g. "abc").
        return PlanDetailsModel(
            result.sku, attribute("plan-name").ifEmpty { result.name?.name.orEmpty() }, savings,
            priceFormatter.formatPrice(discounted ?: value), attribute("subscription-plan-ES"),
            planCode == selectedCardId, planCode, attribute("sorting-order").toFloatOrNull()
        )
    }

    /**
     * The action of the selection screen for the chosen plan: in change-plan mode the active subscription moves to
     * it; otherwise it is bought with the chosen card, shipped to the saved address.
     */
    fun changeSubscriptionPlan(isChangePlan: Boolean) {
        // Does nothing until a plan row is flagged selected; the first flagged row wins.
        val plan = plans.value?.firstOrNull { it.isSelected } ?: return
        if (isChangePlan) {
            // Moves the loaded active subscription (empty id if none is loaded) to plan.id; every
            // state goes to loading.
            subscriptionRepository.changeSubscriptionPlan(activeSubscription.value?.id.orEmpty(), plan.id)
                .subscribe { state -> _loading.postValue(state) }
            return
        }
        val card = subscriptionResult.value
        // The payment method id is catalystPaymentMethodId, falling back to the card's own id when
        // that is null or empty.
        val paymentMethodId = if (card?.catalystPaymentMethodId.isNullOrEmpty()) card?.id else card?.catalystPaymentMethodId
        // Visanet cards send their id as the card token and no payment method id.
        val isVisanet = card?.providerId == SavedCardsConstants.PaymentMethodProviderName.VISANET_PAY
        val providerName = if (isVisanet) "visanet-sdk" else PaymentUtils.getProviderName(card?.providerId)
        // The shipping address is the one saved in preferences, converted from its view state to
        // the request shape.
        val address = addressUseCase.transformAddress<AddressViewState, SaveAddressRequest>(
            preferenceHelper.getSavedAddressObject(), AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST
        )
        // Non-Visanet cards send the derived payment method id and leave the token slot null. Bin
        // and last four digits are sent in both cases.
        val request = SubscriptionRequestModel(
            SubscriptionLineItem(plan.id), address, providerName, if (isVisanet) null else paymentMethodId,
            PaymentUtils.getCardTypes(card), if (isVisanet) card?.id else null, card?.bin, card?.last4Digits
        )
        // The order response body is ignored: any success posts a fresh PurchaseResult and any
        // error posts a failure. The repository's scheduling strategy decides the threads.
        orderRepository.orderApiFetcher.apiService.placeSubscriptionOrder(request).toObservable()
            .compose(orderRepository.schedulingStrategyFactory.create())
            .subscribe({ _purchaseResult.postValue(Result.success(PurchaseResult())) }, { _purchaseResult.postValue(Result.failure(it)) })
    }

    // When not coming from a resumed subscription, benefits flagged only for old subscribers are left out
    fun getBenefitItems(isTrial: Boolean = true): List<BenefitsDataModel> {
        // With isTrial true every configured benefit is kept. Otherwise only benefits whose
        // isForOldSubscribers is true or null remain, and those set to false are dropped.
        val benefits = if (isTrial) {
            getPlanConfig()?.benefits
        } else {
            getPlanConfig()?.benefits?.filter {
                it.isForOldSubscribers != false
            }
        }

        // Missing titles and bold texts become empty text. icon stays null while the icon string
        // goes to iconUrl. No config gives an empty list.
        return benefits?.map {
            BenefitsDataModel(
                title = it.benefitTitle ?: "",
                icon = null,
                titleBoldText = it.titleBoldText ?: "",
                iconUrl = it.icon
            )
        }.orEmpty()

    }

    /**
     * Null when the remote config holds no plan config; it is read on each call, so it reflects
     * the current config value.
     */
    fun getPlanConfig() = dbHelper.remoteConfig.subscriptionPlanConfig.value as SubscriptionConfig?

    fun buildPlanDetails(
        activeSub: SubscriptionDetails?,
        context: WeakReference<Context>
    ): PlanDetailsViewModel? {

        // Null when there is no subscription or no upcoming plan, so callers get no plan details
        // to show.
        if (activeSub == null || activeSub.upcomingPlanDetails == null) return null
        // The upcoming amount is converted with its own fraction digits before formatting.
        val upcomingPlanAmount =
            priceFormatter.formatPrice(
                PriceFormatter.amountOf(
                    activeSub.upcomingPlanDetails.amount.fractionDigits,
                    activeSub.upcomingPlanDetails.amount
                )
            )
        val upcomingPlan = translatePlan(activeSub.upcomingPlanDetails.plan)
        // If the context has been released, the text becomes empty.
        val upcomingPlanInformation = context.get()?.getString(
            R.string.subscription_change_plan_description, upcomingPlan, upcomingPlanAmount
        ).orEmpty()

        // Long renewal date with "de" between day and month; it is used in the renewal sentence
        // and in the date range.
        val nextRenewalDate =
            DateFormatter(dbHelper.preferenceHelper).formatDateWithPattern(activeSub.nextRenewal, "d 'de' MMMM yyyy").orEmpty()
        // The short renewal date is formatted twice with the same pattern, so nextDateShort and
        // startDateSimple carry the same text, both taken from nextRenewal.
        val nextRenewalDateFormatted = DateFormatter(dbHelper.preferenceHelper).formatDateWithPattern(
            activeSub.nextRenewal, "d MMMM yyyy"
        ).orEmpty()
        val upcomingDate = DateFormatter(dbHelper.preferenceHelper).formatDateWithPattern(
            activeSub.nextRenewal, "d MMMM yyyy"
        ).orEmpty()
        // The subscription start comes from createdAt, in the long pattern.
        val subStart = DateFormatter(dbHelper.preferenceHelper).formatDateWithPattern(
            activeSub.createdAt, "d 'de' MMMM yyyy"
        ).orEmpty()

        val nextRenewalInfo =
            context.get()?.getString(R.string.subscription_benefits_information_description, nextRenewalDate)
        val nextRenewalInfoBold: String = nextRenewalInfo.orEmpty()

        // Bold the trailing date of the renewal text
        val start = nextRenewalInfoBold.length - nextRenewalDate.length
        val end = nextRenewalInfoBold.length
        val spannable = SpannableString(nextRenewalInfoBold)

        // The span covers the last nextRenewalDate.length characters, which matches the date only
        // while the string resource ends with it. For example, a 40-character sentence with a
        // 15-character date bolds 25 to 40. SPAN_EXCLUSIVE_INCLUSIVE also bolds text later
        // appended at the end.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Bold the trailing price of the upcoming plan text
        val upcomingStart = upcomingPlanInformation.length - upcomingPlanAmount.length
        val upcomingEnd = upcomingPlanInformation.length
        val upcomingSpannable = SpannableString(upcomingPlanInformation)
        // Same rule for the price: a 30-character description ending in a 6-character amount bolds
        // 24 to 30.
        upcomingSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            upcomingStart, upcomingEnd,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // benefits uses getBenefitItems with its default, so all configured benefits appear.
        // startAndEndDate joins the start and renewal dates, both in the long pattern.
        return PlanDetailsViewModel(
            benefits = getBenefitItems(),
            planPrice = upcomingSpannable,
            nextDate = spannable,
            nextDateShort = nextRenewalDateFormatted,
            startAndEndDate = "$subStart - $nextRenewalDate",
            startDateSimple = upcomingDate,
            startDate = subStart
        )
    }

    /**
     * Maps plan codes to Spanish display words; any other code shows as "trial".
     */
    private fun translatePlan(plan: String) = when (plan) {
        "monthly" -> "mensual"
        "bi-annually" -> "semestral"
        "annually" -> "al año"
        else -> "trial"
    }

    fun findCardById(cardId: String): CardsItem? {
        // Matches either id form, since a card may be referred to by its catalyst payment method
        // id or by its own id. Returns the first match in fetch order, or null.
        return cards.find { it.catalystPaymentMethodId == cardId || it.id == cardId }
    }


    fun changePaymentMethod(
        selectedCard: CardsItem? = null,
        apiCards: SavedCardsApiResponse? = null,
        changePlanId: String? = null
    ) {
        // With no explicit card, the default-flagged card of the API response is used; an explicit
        // selectedCard always takes precedence.
        val viewModelSelectedCard = apiCards?.savedCardsItemList?.firstOrNull {
            it.default
        }

        val card = selectedCard ?: viewModelSelectedCard

        // Same id rule as for orders: the catalyst id when non-empty, else the card id, else empty
        // text.
        val paymentMethodId = if (card?.catalystPaymentMethodId.isNullOrEmpty()) {
            card?.id
        } else {
            card?.catalystPaymentMethodId
        }.orEmpty()

        val cardTypes = PaymentUtils.getCardTypes(card)

        // No card from either source means no request is sent.
        if (card == null) return

        // Choosing the card already on the subscription (its cardToken) sends nothing, so
        // re-selecting the current card has no effect.
        val paymentMethodIdSafe = if (paymentMethodId == activeSubscription.value?.paymentDetails?.cardToken) return
        else paymentMethodId

        // Here Visanet cards still send the derived payment method id as the token; only the
        // provider name changes.
        val providerName = when (card.providerId) {
            SavedCardsConstants.PaymentMethodProviderName.VISANET_PAY -> "visanet-sdk"
            else -> PaymentUtils.getProviderName(card.providerId)
        }

        val paymentDetails = PaymentDetails(
            cardToken = paymentMethodIdSafe,
            cardType = cardTypes,
            provider = providerName
        )
        val paymentModel = SubscriptionPaymentModel(paymentDetails)

        // An explicit changePlanId wins. Otherwise the loaded subscription's id is used, or
        // empty text if none is loaded.
        val id = changePlanId ?: activeSubscription.value?.id.orEmpty()

        // Every state of the change goes to loading; the third argument is passed through as
        // given.
        subscriptionRepository.changeSubscriptionPaymentMethod(paymentModel, id, "Loading")
            .subscribe { state ->
                _loading.postValue(state)
            }

    }

}
