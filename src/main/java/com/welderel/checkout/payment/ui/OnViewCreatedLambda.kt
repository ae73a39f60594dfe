/*
 * Renders the payment options screen through Compose and runs the coroutines that react to payment
 * responses. The object holds a fragment and its ComposeView. Its invoke reads many holders and
 * flows from the fragment's payment view model and hands their current values, plus click
 * callbacks, to the Payment composable inside AppTheme. It then registers LaunchedEffect
 * coroutines, most of them keyed on one response-state value, so a new value cancels the running
 * coroutine and starts its handler again. The private functions at the top form a derived-state
 * chain: the first card flagged abu, then that card, then the CardView that shows it.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.welderel.checkout.payment.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import androidx.compose.foundation.rememberScrollState
import core.mobile.payment.viewstate.CMRPuntosViewState
import kotlinx.coroutines.CoroutineScope
import app.checkout.theme.AppTheme
import com.welderel.checkout.payment.ui.bottomsheet.AddCouponBottomSheet

/**
 * Returns the first pair in list order whose card has abu set, or null when the list is empty or
 * no card has it. Reading state.value inside derivedStateOf is what makes the derived result
 * recompute when the list changes.
 */
private fun findAbuCardPair(state: MutableState<List<Pair<Card, Rect>>>): Pair<Card, Rect>? = state.value.firstOrNull { it.first.abu }

/**
 * A null pair gives a null card, which the two functions below then treat as having an empty id.
 */
private fun cardFromPair(state: State<Pair<Card, Rect>?>): Card? = state.value?.first

/**
 * Matches on card id. With no card, the id becomes an empty string rather than null, so the result
 * is null unless some CardView holds a card whose id is also empty. When ids repeat, the first
 * CardView in list order wins.
 */
private fun findMatchingCardView(cards: MutableState<List<CardView>>, selected: State<Card?>): CardView? {
    val selectedId = selected.value?.id.orEmpty()
    return cards.value.firstOrNull { it.card.id == selectedId }
}

/**
 * True only for a card with a non-empty id. For example, a null card gives orEmpty() and then
 * false, and so does a card whose id is empty.
 */
private fun hasCardId(selected: State<Card?>): Boolean = selected.value?.id.orEmpty().isNotEmpty()

/**
 * Collects the state of the payment view model, renders the payment options content and
 * launches the effects that react to the installment and capture-intent responses.
 */
@Suppress("LongMethod", "LargeClass", "UNCHECKED_CAST")
internal class OnViewCreatedLambda(
    private val fragment: PaymentOptionsListFragmentV2,
    private val composeView: ComposeView,
) {
    // Runs on every recomposition. The remember blocks without keys keep the holder references
    // taken on the first composition, so later reassignments of the fragment's view model
    // properties are not seen by this composition.
    @Composable
    operator fun invoke() {
        val density = LocalDensity.current
        val paymentViewModel = fragment.paymentViewModel
        // Each remember caches a view model holder rather than its value. The values are read
        // later, in the Payment call, so for holders that are Compose state the screen recomposes
        // when they change.
        val isCoachMarkApplicable = remember {
            paymentViewModel.isPaymentOptionsListReady
        }
        val cmrPuntosViewStateList = remember {
            paymentViewModel.mutableCmrPuntosViewState
        }
        val promoBadgeList = remember {
            paymentViewModel.mutablePromotionBadges
        }
        val otherPaymentOpts = remember {
            paymentViewModel.otherPaymentOptions
        }
        val prioritizedPaymentOptions = remember {
            paymentViewModel.paymentOptionsWithCards
        }
        val cards = remember {
            paymentViewModel.cardsView
        }
        val userCartListState = remember {
            paymentViewModel.shouldShowIncompatibleCartLineDialogForCoupon
        }
        val savedCartState = remember {
            paymentViewModel.shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon
        }
        val savedCart = remember {
            paymentViewModel.shouldShowDeleteCardDialog
        }
        // collectAsState with no initial value starts from the flow's current value, which
        // requires a StateFlow. The response flows below pass an explicit initial instead.
        val openPseFormBottomSheetState = paymentViewModel.openPseFormBottomSheet.collectAsState()
        val cartValueExceeded = remember {
            paymentViewModel.shouldShowCartValueExceededAlertDialog
        }
        val freeShipping = remember {
            paymentViewModel.couponData
        }
        val userInteractions = remember {
            paymentViewModel.isCouponDisabled
        }
        val invoiceTypes = remember {
            paymentViewModel.invoiceUiState
        }
        val viewsList = remember {
            paymentViewModel.mutableConsentsTemplateList
        }
        val selectedPayment = remember {
            paymentViewModel.selectedPaymentOption
        }
        val cartState = remember {
            paymentViewModel.mutableStateOfOrderSummary
        }
        val paymentBtnTxtState = paymentViewModel.paymentButtonText.collectAsState()
        val enablePaymentBtnState = paymentViewModel.isPaymentButtonEnabled.collectAsState()
        val abuOnboarding = remember {
            paymentViewModel.cardOnboardings
        }
        val closestAbuCard = remember {
            // Chain of derived states, each recomputing only when what it reads changes, so
            // readers recompose only when the result differs. Example: pairs [(A, abu false), (B,
            // abu true)] give closestAbuCard (B, rect), then a11yOnboarding B, then the CardView
            // for B's id.
            derivedStateOf { findAbuCardPair(abuOnboarding) }
        }
        val a11yOnboarding = remember {
            derivedStateOf { cardFromPair(closestAbuCard) }
        }
        val snapshotObserver = remember {
            // Depends on both cards and the abu chain, so a refreshed cards list can change the
            // match even when the abu card stays the same.
            derivedStateOf { findMatchingCardView(cards, a11yOnboarding) }
        }
        val layoutObserver = remember {
            derivedStateOf { hasCardId(a11yOnboarding) }
        }
        val elevation = remember {
            // Starts at Rect.Zero. The holder itself goes to scrollToCoachMarkTooltip, while its
            // current value is the key of that effect below.
            mutableStateOf(Rect.Zero)
        }
        // Scroll state passed to scrollToCoachMarkTooltip together with closestAbuCard and the
        // rectangle above.
        val onboardingState = rememberScrollState()
        val onGloballyPositioned = rememberCoroutineScope()
        val bundleObserver = remember {
            mutableStateOf(Rect.Zero)
        }
        val rememberCatalystAppInstance = remember {
            paymentViewModel.isPromotionAvailable
        }
        val rememberAppCompatActivity = remember {
            paymentViewModel.showInstallmentBottomSheet
        }
        val addOnReceive = remember {
            paymentViewModel.installments
        }
        val sessionChanged = remember {
            paymentViewModel.localSelectedInstallment
        }
        val launchActivity = remember {
            paymentViewModel.localSelectedDeferredMonth
        }
        val launchCallback = remember {
            paymentViewModel.selectedInstallment
        }
        val onActivityResult = remember {
            paymentViewModel.selectedDeferredMonth
        }
        val launchContract = remember {
            paymentViewModel.showIncompatibleInstallmentsPromoDialog
        }
        val launchLauncher = remember {
            paymentViewModel.compatibleProductsInstallmentsPromo
        }
        val performLaunch = remember {
            paymentViewModel.incompatibleProductsInstallmentsPromo
        }
        val launchIntent = remember {
            paymentViewModel.incompatibleInstallment
        }
        val launchActivityResult = paymentViewModel.updateInstallmentResponseState
        // These flows have no current value, so Idle is what the screen and the effects see until
        // the first emission. Each value later becomes an effect key.
        val updateInstallmentResponseState = launchActivityResult.collectAsState(
            initial = PaymentsResponseState.Idle,
        )
        val getCmrInstallmentsResponseState = paymentViewModel.getCmrInstallmentsResponseState.collectAsState(
            initial = PaymentsResponseState.Idle,
        )
        val getExternalCcInstallmentsResponseState = paymentViewModel.getExternalCcInstallmentsResponseState.collectAsState(
            initial = PaymentsResponseState.Idle,
        )
        val getCmrInstallmentAmountResponseState = paymentViewModel.getCmrInstallmentAmountResponseState.collectAsState(
            initial = PaymentsResponseState.Idle,
        )
        val selectedCardState = remember {
            paymentViewModel.selectedCard
        }
        val yapeErrorStateValue = paymentViewModel.yapeErrorState.collectAsState()
        val showAddDebitCardBottomSheet = remember {
            paymentViewModel.showAddDebitCardBottomSheet
        }
        val paymentOptionForDebitCardBottomSheet = remember {
            paymentViewModel.paymentOptionForDebitCardBottomSheet
        }
        val showAddCardBottomSheet = remember {
            paymentViewModel.showAddCardBottomSheet
        }
        val paymentOptionForCardBottomSheet = remember {
            paymentViewModel.paymentOptionForCardBottomSheet
        }
        val captureIntentId = remember {
            paymentViewModel.captureIntentId
        }
        val captureIntentUrl = remember {
            paymentViewModel.captureIntentUrl
        }
        val wasInstallmentBottomSheetShown = remember {
            paymentViewModel.wasInstallmentBottomSheetShown
        }
        // Negated once per composition and passed to InvoiceSectionItem as a plain Boolean.
        val shouldShowInvoiceSectionState = !paymentViewModel.shouldHideInvoiceSection
        val areInstallmentsCalledFromForcedExperience = remember {
            paymentViewModel.areInstallmentsCalledFromForcedExperience
        }
        val createCaptureIntentResponseState = paymentViewModel.createCaptureIntentResponseState.collectAsState(
            initial = PaymentsResponseState.Idle,
        )
        val showRedeemBottomSheet = remember {
            paymentViewModel.showRedeemBottomSheet
        }
        val incompatibleCartList = remember {
            paymentViewModel.incompatibleCartList
        }
        val compatibleCartItems = remember {
            paymentViewModel.compatibleCartItems
        }
        val orderSummaryCheckoutSummary = remember {
            paymentViewModel.mutableStateOfOrderSummaryPrice
        }
        // The list state and the requester are remembered once and shared by Payment and
        // ScrollToConsentsCollector, so the collector acts on the same list that is rendered.
        val lazyListStateValue = rememberLazyListState()
        val consentsBringRequester = remember {
            BringIntoViewRequester()
        }
        val indexState = remember {
            mutableStateOf(0)
        }
        // Starts false and is handed as a holder to ScrollToConsentsCollector, which keeps it
        // across emissions.
        val scrollFlagState = remember {
            mutableStateOf(false)
        }

        // Owned here. Payment reads it and reports changes through onShouldScrollToTopChange,
        // which writes it back.
        val shouldScrollToTop = remember { mutableStateOf(false) }
        AppTheme(fragment.store) {
            // Values are unwrapped at this call. Of the four on…Change lambdas, three write
            // straight into view model holders and one into shouldScrollToTop, so Payment toggles
            // sheets and dialogs without a view model method. The coupon click builds a new
            // AddCouponBottomSheet each time and shows it on the child fragment manager, tagged
            // with its class simple name. InvoiceSectionItem is rebuilt on each recomposition. The
            // puntos value is cast to CMRPuntosViewState, and any other type throws
            // ClassCastException.
            Payment(
                viewModel = paymentViewModel,
                listState = lazyListStateValue,
                viewRequester = consentsBringRequester,
                cmrPuntosViewState = cmrPuntosViewStateList.value as CMRPuntosViewState,
                otherPaymentOptions = otherPaymentOpts.value,
                paymentOptionsWithCards = prioritizedPaymentOptions.value,
                cardsView = cards.value,
                consentsTemplateList = viewsList.value,
                isFromSaveForLaterFlow = paymentViewModel.isFromSaveForLaterFlow.value,
                isPromotionAvailable = rememberCatalystAppInstance.value,
                promotionHasEnoughPoints = paymentViewModel.promotionHasEnoughPoints.value,
                selectedPaymentOption = selectedPayment.value,
                shouldScrollToTop = shouldScrollToTop.value,
                onShouldScrollToTopChange = { shouldScrollToTop.value = it },
                orderSummary = cartState.value,
                paymentButtonText = paymentBtnTxtState.value,
                isPaymentButtonEnabled = enablePaymentBtnState.value,
                shouldShowDeleteCardDialog = savedCart.value,
                selectedCard = selectedCardState.value,
                showInstallmentBottomSheet = rememberAppCompatActivity.value,
                onShowInstallmentBottomSheetChange = { rememberAppCompatActivity.value = it },
                installments = addOnReceive.value,
                localSelectedInstallment = sessionChanged.value,
                localSelectedDeferredMonth = launchActivity.value,
                areInstallmentsCalledFromForcedExperience = areInstallmentsCalledFromForcedExperience.value,
                wasInstallmentBottomSheetShown = wasInstallmentBottomSheetShown.value,
                showIncompatibleInstallmentsPromoDialog = launchContract.value,
                onShowIncompatibleInstallmentsPromoDialogChange = { launchContract.value = it },
                incompatibleInstallment = launchIntent.value,
                incompatibleProducts = performLaunch.value,
                compatibleProducts = launchLauncher.value,
                showAddCardBottomSheet = showAddCardBottomSheet.value,
                onShowAddCardBottomSheetChange = { showAddCardBottomSheet.value = it },
                captureIntentUrl = captureIntentUrl.value,
                paymentOptionForCardBottomSheet = paymentOptionForCardBottomSheet.value,
                captureIntentId = captureIntentId.value,
                onPayClick = { fragment.onPagarButtonClick() },
                onEditPointsClick = { fragment.openEditRangeBottomSheet() },
                onLinkClick = { fragment.openLink(it) },
                onAddCouponClick = { AddCouponBottomSheet.newInstance().show(fragment.childFragmentManager, AddCouponBottomSheet::class.java.simpleName) },
                onRemoveCouponClick = { fragment.showRemoveCouponConfirmationDialog() },
                invoiceItem = InvoiceSectionItem(shouldShowInvoiceSectionState, fragment, invoiceTypes, cartState),
            )
        }

        // Read outside the effect so that it acts as the key. A change from Idle to a response
        // value cancels the running handler and starts it again, so the handler runs once for Idle
        // and once for each later value.
        val captureIntentState = createCaptureIntentResponseState.value
        // The handler receives the state holder, not the captured value, so each run sees the
        // latest response. Remembering it keyed on the holder and fragment keeps one handler per
        // holder.
        val captureIntentEffect = remember(createCaptureIntentResponseState, fragment) {
            val handler = CaptureIntentResponseHandler(fragment, createCaptureIntentResponseState, paymentOptionForCardBottomSheet)
            val block: suspend CoroutineScope.() -> Unit = { handler.handle() }
            block
        }
        // LaunchedEffect restarts only when the key changes. A new block instance alone would not
        // relaunch it, which is why the block is remembered separately.
        LaunchedEffect(captureIntentState, captureIntentEffect as suspend CoroutineScope.() -> Unit)

        // The collector runs inside the effect's coroutine, so leaving composition cancels the
        // collection of scrollToConsents.
        val scrollEffect = remember(fragment, lazyListStateValue, consentsBringRequester) {
            effectBlock {
                paymentViewModel.scrollToConsents.collect(
                    ScrollToConsentsCollector(lazyListStateValue, consentsBringRequester, fragment, scrollFlagState),
                )
            }
        }
        // Keyed on Unit, so collection starts once when this enters composition and is never
        // restarted by recomposition.
        LaunchedEffect(Unit, scrollEffect as suspend CoroutineScope.() -> Unit)

        // Reading elevation.value here subscribes this composition to the rectangle, so a new
        // rectangle recomposes and changes the key below.
        val abuCardBounds = elevation.value
        val onboardingEffect = remember(onGloballyPositioned, onboardingState) {
            effectBlock { scrollToCoachMarkTooltip(onboardingState, closestAbuCard, elevation) }
        }
        // Restarts scrollToCoachMarkTooltip on every new rectangle value, for example from
        // Rect.Zero to the first non-zero bounds.
        LaunchedEffect(abuCardBounds, onboardingEffect as suspend CoroutineScope.() -> Unit)

        // The current abu card, used as the key: a different card, or a change to or from null,
        // relaunches tracking.
        val abuCard = a11yOnboarding.value
        val selectedCardEffect = remember(fragment) {
            // trackAbuOnboardingEffect gets the derived state rather than the card value, so it
            // reads the latest card while running.
            effectBlock { trackAbuOnboardingEffect(fragment, a11yOnboarding) }
        }
        LaunchedEffect(abuCard, selectedCardEffect as suspend CoroutineScope.() -> Unit)

        val updateInstallmentState = updateInstallmentResponseState.value
        // Remembered per response holder, fragment and view. The effect's own scope is passed as
        // this, so work started by the handler is cancelled with the effect.
        val updateInstallmentEffect = remember(updateInstallmentResponseState, fragment, composeView) {
            effectBlock {
                // Also receives the selectedInstallment and selectedDeferredMonth holders from the
                // view model, not their values.
                com.welderel.checkout.payment.ui.installmentResponseEffect(
                    this,
                    fragment,
                    composeView,
                    updateInstallmentResponseState,
                    launchCallback,
                    onActivityResult,
                )
            }
        }
        LaunchedEffect(updateInstallmentState, updateInstallmentEffect as suspend CoroutineScope.() -> Unit)

        val cmrInstallmentsState = getCmrInstallmentsResponseState.value
        // Same pattern as the installment update, with the forced-experience flag holder passed in
        // addition.
        val cmrInstallmentsEffect = remember(getCmrInstallmentsResponseState, fragment, composeView) {
            effectBlock {
                com.welderel.checkout.payment.ui.cmrInstallmentsEffect(
                    this,
                    fragment,
                    composeView,
                    getCmrInstallmentsResponseState,
                    areInstallmentsCalledFromForcedExperience,
                )
            }
        }
        LaunchedEffect(cmrInstallmentsState, cmrInstallmentsEffect as suspend CoroutineScope.() -> Unit)

        val externalCcInstallmentsState = getExternalCcInstallmentsResponseState.value
        // Same pattern for external card installments, with no extra holders.
        val externalCcInstallmentsEffect = remember(getExternalCcInstallmentsResponseState, fragment, composeView) {
            effectBlock {
                com.welderel.checkout.payment.ui.externalCcInstallmentsEffect(
                    this,
                    fragment,
                    composeView,
                    getExternalCcInstallmentsResponseState,
                )
            }
        }
        LaunchedEffect(externalCcInstallmentsState, externalCcInstallmentsEffect as suspend CoroutineScope.() -> Unit)

        val cmrInstallmentAmountState = getCmrInstallmentAmountResponseState.value
        // Keyed only on the holder and the fragment, since this handler does not receive the
        // ComposeView.
        val cmrInstallmentAmountEffect = remember(getCmrInstallmentAmountResponseState, fragment) {
            effectBlock {
                com.welderel.checkout.payment.ui.cmrInstallmentAmountEffect(
                    this,
                    fragment,
                    getCmrInstallmentAmountResponseState,
                )
            }
        }
        // Last effect: a new installment amount response cancels the running handler and starts it
        // again.
        LaunchedEffect(cmrInstallmentAmountState, cmrInstallmentAmountEffect as suspend CoroutineScope.() -> Unit)
    }
}

/** Types a remembered effect block as the suspend block that LaunchedEffect runs. */
private fun effectBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = block
