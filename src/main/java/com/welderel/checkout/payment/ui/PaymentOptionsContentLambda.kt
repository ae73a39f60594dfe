/*
 * Renders the checkout payment-options screen as a function object that Compose calls with a
 * Composer and change flags, and it drives that Composer directly through groups, remembered slots
 * and layout nodes. Once isPaymentOptionsListReady is true, it may show the Puntos coach mark,
 * then builds a full-size Box with the scrollable option list, the checkout summary pinned to the
 * bottom and, while showCoachmark is set, a dimmed overlay holding a copy of the highlighted card
 * and its tooltip. After that Box come the error and confirmation dialogs, each gated by its own
 * flag. A second Box with the toast host and the installments, add-debit-card, add-card and PSE
 * sheets is composed on every run of the body, and each sheet is told whether it is visible. All
 * screen state arrives as State and MutableState holders from the constructor, and remembered
 * callbacks write back to those holders or call the owner fragment and its paymentViewModel.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.welderel.checkout.payment.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import coachmark.CoachMark
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_60
import com.welderel.checkout.R
import com.welderel.checkout.base.checkoutSummary.presentation.compose.CheckoutSummaryBottomSheet
import com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet.PuntosIncompatibleCartListBottomSheet
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.PseFormBottomSheet
import com.welderel.checkout.payment.ui.compose.bottomsheet.AddCardBottomSheet
import com.welderel.checkout.payment.ui.compose.bottomsheet.AddDebitCardBottomSheet
import com.welderel.checkout.payment.ui.compose.bottomsheet.InstallmentsBottomSheet
import com.welderel.checkout.payment.ui.compose.coachmark.NewCardTooltip
import com.welderel.checkout.payment.ui.compose.common.CmrCreditCard
import com.welderel.checkout.payment.ui.compose.common.CouponNotSupportedErrorDialog
import com.welderel.checkout.payment.ui.compose.common.DeleteCardDialog
import com.welderel.checkout.payment.ui.compose.common.WelderelDebitCard
import com.welderel.checkout.payment.ui.compose.common.IncompatibleInstallmentsPromoDialog
import com.welderel.checkout.payment.ui.compose.common.TokenizationErrorDialog
import com.welderel.checkout.payment.ui.compose.common.YapeErrorDialog
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.YapeErrorState
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CheckoutSummary
import core.mobile.common.orEmpty
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption
import dimens.Spacing
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dialpad.ToastHost

/**
 * Keeps every input as a private constructor field so that invoke needs only the Composer and the
 * flags. Most fields are state holders shared with the owner fragment. Reading a holder's value
 * directly in invoke ties recomposition of this body to that holder. Reading it inside a
 * remembered lambda only picks up the value current when the lambda runs. The references held by
 * the plain fields, such as density, the two product lists, shouldShowInvoiceSection, the
 * coroutine scope and the scroll states, never change for one instance.
 */
class PaymentOptionsContentLambda(
    private val density: Density,
    private val consentsBringRequester: BringIntoViewRequester,
    private val owner: PaymentOptionsListFragmentV2,
    private val incompatibleList: List<CartProduct>,
    private val compatibleList: List<CartProduct>,
    private val thisApply: ComposeView,
    private val openPseFormBottomSheet: State<Boolean>,
    private val isPaymentOptionsListReady: MutableState<Boolean>,
    private val showPuntosCoachmark: MutableState<Boolean>,
    private val puntosViewState: MutableState<PuntosViewState>,
    private val puntosCoachMarkPosition: MutableState<Rect>,
    private val selectedPaymentOption: MutableState<SimplePaymentOption>,
    private val invoiceUiState: MutableState<InvoiceUiState>,
    private val lazyListState: LazyListState,
    private val shouldShowInvoiceSection: Boolean,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
    private val bottomSheetHeight: MutableState<Int>,
    private val promotionBadges: MutableState<MutableList<String?>?>,
    private val otherPaymentOptions: MutableState<MutableList<SimplePaymentOption>?>,
    private val paymentOptionsWithCards: MutableState<MutableList<PaymentOptionWithCard>?>,
    private val cards: MutableState<List<CardView>?>,
    private val disabled: MutableState<MutableList<PaymentOptionWithCard?>?>,
    private val coupon: MutableState<MutableList<Coupon?>?>,
    private val checkoutSummaryDetails: MutableState<CheckoutSummary?>,
    private val consentsList: MutableState<List<Consent?>?>,
    private val localShowTooltip: MutableState<String?>,
    private val paymentButtonText: State<String>,
    private val isPaymentButtonEnabled: State<Boolean>,
    private val showCoachmark: State<Boolean>,
    private val card: State<Card?>,
    private val cardWithPosition: State<Pair<*, Rect?>?>,
    private val coachMarKTooltipSize: MutableState<Rect>,
    private val generalCardView: State<CardView?>,
    private val yapeErrorState: State<YapeErrorState?>,
    private val shouldShowCartValueExceededAlertDialog: MutableState<Boolean>,
    private val shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon: MutableState<Boolean>,
    private val showRedeemBottomSheet: MutableState<Boolean>,
    private val cartDetail: MutableState<CartDetail>,
    private val shouldShowDeleteCardDialog: MutableState<Boolean>,
    private val shouldShowIncompatibleCartLineDialogForCoupon: MutableState<Boolean>,
    private val selectedCard: MutableState<Card?>,
    private val showInstallmentsBottomSheet: MutableState<Boolean>,
    private val installments: MutableState<MutableList<Installment?>?>,
    private val localSelectedInstallment: MutableState<Installment>,
    private val localSelectedDeferredMonth: MutableState<Int>,
    private val areInstallmentsCalledFromForcedExperience: MutableState<Boolean>,
    private val wasInstallmentBottomSheetShown: MutableState<Boolean>,
    private val showIncompatibleInstallmentsPromoDialog: MutableState<Boolean>,
    private val incompatibleInstallment: MutableState<Installment>,
    private val incompatibleProductsInstallmentsPromo: MutableState<MutableList<CartProduct?>>,
    private val compatibleProductsInstallmentsPromo: MutableState<MutableList<CartProduct?>>,
    private val showAddDebitCardBottomSheet: MutableState<Boolean>,
    private val paymentOptionForDebitCardBottomSheet: MutableState<SimplePaymentOption>,
    private val showAddCardBottomSheet: MutableState<Boolean>,
    private val captureIntentUrl: MutableState<String?>,
    private val paymentOptionForCardBottomSheet: MutableState<SimplePaymentOption>,
    private val captureIntentId: MutableState<String?>,
) : (Composer, Int) -> Unit {

    // Emits the screen in a fixed order of groups and nodes. Each startReplaceGroup must be
    // matched by an endReplaceGroup, and each startReusableNode by an endNode, within the same
    // pass. If they are not, later slots are read as the wrong values.
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, none of the
        // body runs and the previous output stays in place. Any other flag value runs the whole
        // body again, rereading every state it touches.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This group wraps everything that depends on isPaymentOptionsListReady. Its slot layout
        // stays stable whether or not the branch runs, and it is closed only after the
        // tokenization dialog.
        composer.startReplaceGroup(1355125378)
        if (isPaymentOptionsListReady.value) {
            composer.startReplaceGroup(1355099852)
            // The Puntos coach mark needs two conditions: its own flag is on, and the Puntos view
            // state reports the payment option as enabled. When either one is false, the empty
            // group is still opened and closed.
            if (showPuntosCoachmark.value && puntosViewState.value.isPaymentOptionEnabled()) {
                val coachMarkModifier = Modifier.padding(top = dp_60)
                // Converts the measured Puntos row bounds from pixels to Dp with the constructor
                // density. For example, at density 2 a Rect of left 40, top 200, bottom 300 gives
                // offsetX 20dp, coachMarkTop 100dp and halfHeight 25dp. The mark then sits at
                // dp_20 plus 125dp, which is dp_20 below the vertical middle of the row.
                val offsetX = density.run { puntosCoachMarkPosition.value.left.toDp() }
                val coachMarkTop = density.run { puntosCoachMarkPosition.value.top.toDp() }
                val position = puntosCoachMarkPosition.value
                val halfHeight = density.run { ((position.bottom - position.top) / 2.0f).toDp() }
                val offsetY = dp_20 + (halfHeight + coachMarkTop)
                // The four coach-mark texts are read from resources through the composer on every
                // pass, so a locale change is reflected on the next recomposition.
                val label = stringResource(R.string.label_new, composer, 0)
                val title = stringResource(R.string.canjea_ya_promo_title, composer, 0)
                val description = stringResource(R.string.canjea_ya_promo_text, composer, 0)
                val actionText = stringResource(R.string.understand, composer, 0)
                composer.startReplaceGroup(1355132975)
                var onActionClick = composer.rememberedValue()
                // Composer.Empty means the slot has never been written. This callback is created
                // once and reused, because it only captures a state holder whose reference never
                // changes.
                if (onActionClick === Composer.Empty) {
                    onActionClick = { showPuntosCoachmark.value = false }
                    composer.updateRememberedValue(onActionClick)
                }
                composer.endReplaceGroup()
                // Passes the dismiss callback and a body built by PuntosCoachmarkContent.
                // rememberComposableLambda keeps one stable holder across recompositions and swaps
                // in the freshly built block each pass.
                CoachMark(
                    null, null, coachMarkModifier, offsetX, offsetY, null, label, title, description, actionText,
                    onActionClick as () -> Unit,
                    rememberComposableLambda(
                        -1379536619, true,
                        PuntosCoachmarkContent(owner, puntosViewState, selectedPaymentOption, invoiceUiState),
                        composer,
                    ),
                    composer, 1572864,
                )
            }
            composer.endReplaceGroup()

            // The same fill-max-size modifier is reused for the LazyColumn below, so the list
            // fills the Box that hosts it.
            val fillMaxSizeModifier = Modifier.fillMaxSize()
            // Attaching consentsBringRequester to the Box lets other code ask for this area to be
            // scrolled into view through that requester.
            val boxModifier = fillMaxSizeModifier.bringIntoViewRequester(consentsBringRequester)
            // A top-start Box policy stacks the list, the summary, the overlay and the card copies
            // in child order. Each later child draws above the earlier ones.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // Materializing resolves any composed modifier elements against the current
            // composition locals before they are handed to the node.
            val materializedModifier = composer.materialize(boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // The Box node is created only while inserting, which is the first composition of this
            // slot. On later passes the existing node is reused, and only changed properties are
            // pushed to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The four properties are written in this exact order. Each check consumes the next
            // remembered slot, so reordering or removing one would compare a value against another
            // property's slot.
            setNodeProperty(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            setNodeProperty(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is applied inline with the same compare-then-apply pattern as
            // setNodeProperty.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            setNodeProperty(composer, materializedModifier, ComposeUiNode.SetModifier)

            // The summary's measured pixel height becomes Dp here, using the local density rather
            // than the constructor density. For example, a 300px summary at density 2 gives 150dp,
            // so the list gets dp_16 plus 150dp of bottom padding. Before the summary is first
            // measured, the padding uses whatever bottomSheetHeight starts with.
            val bottomSheetHeightDp = composer.consume(LocalDensity).run { bottomSheetHeight.value.toDp() }
            // The padding is applied to the bottom side only. It reserves room so the
            // last items can scroll clear of the bottom summary.
            val contentPadding = PaddingValues(bottom = dp_16 + bottomSheetHeightDp)
            composer.startReplaceGroup(2055074261)
            // The list content lambda is rebuilt only when the owner instance or
            // shouldShowInvoiceSection changes. The other data it shows is read through state
            // holders inside each item, so those changes do not need a new lambda.
            val listContentChanged = composer.changedInstance(owner) or composer.changed(shouldShowInvoiceSection)
            var listContent = composer.rememberedValue()
            if (listContentChanged || listContent === Composer.Empty) {
                listContent = { lazyListScope: LazyListScope -> buildLazyList(owner, lazyListScope) }
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()
            // The LazyColumn takes lazyListState from the constructor, so its scroll position
            // lives with the caller and survives this body being recomposed.
            LazyColumn(
                fillMaxSizeModifier, lazyListState, contentPadding, null, null, null, false, null,
                listContent as (LazyListScope) -> Unit, composer, 6, 504,
            )

            // The summary is aligned bottom-center inside the Box and wraps its height, so it
            // floats over the end of the list instead of pushing it.
            val summaryAlignedModifier = BoxScopeInstance.run {
                Modifier.wrapContentHeight().align(Alignment.BottomCenter)
            }
            composer.startReplaceGroup(2055328597)
            var onSummaryPositioned = composer.rememberedValue()
            if (onSummaryPositioned === Composer.Empty) {
                // Each time the summary is laid out, its pixel height is written to
                // bottomSheetHeight. That write feeds back into the list's bottom padding on the
                // next pass. The callback is remembered once, because it captures only that
                // holder.
                onSummaryPositioned = { coordinates: LayoutCoordinates ->
                    bottomSheetHeight.value = coordinates.size.height
                }
                composer.updateRememberedValue(onSummaryPositioned)
            }
            composer.endReplaceGroup()
            val summaryModifier =
                summaryAlignedModifier.onGloballyPositioned(onSummaryPositioned as (LayoutCoordinates) -> Unit)
            val checkoutSummary = checkoutSummaryDetails.value
            composer.startReplaceGroup(2055336871)
            val payClickChanged = composer.changedInstance(owner)
            var onPayClick = composer.rememberedValue()
            if (payClickChanged || onPayClick === Composer.Empty) {
                // Pay clicks go to owner.onPagarButtonClick. The callback is rebuilt when the
                // owner instance changes, so it never calls a stale fragment.
                onPayClick = { owner.onPagarButtonClick() }
                composer.updateRememberedValue(onPayClick)
            }
            composer.endReplaceGroup()
            // The button text and the enabled flag are read here, so changes to either recompose
            // this body. The summary layout config comes from the owner's checkoutFirebaseHelper
            // on every pass.
            CheckoutSummaryBottomSheet(
                summaryModifier, checkoutSummary, onPayClick as () -> Unit, paymentButtonText.value, false,
                isPaymentButtonEnabled.value, owner.checkoutFirebaseHelper.checkoutSummaryConfig, null, null,
                composer, 0, 400,
            )

            composer.startReplaceGroup(2055358271)
            // While showCoachmark is true, three layers are drawn above the list and summary: a
            // black overlay at 70 percent alpha, a copy of the highlighted card and, when a
            // payment option type is known, the new-card tooltip.
            if (showCoachmark.value) {
                // Dimmed overlay behind the new-card coach mark
                val overlayModifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f), RectangleShape)
                composer.startReplaceGroup(2055361523)
                // The pointer handler captures owner, coroutineScope and scrollState. It is
                // rebuilt when any of these differs from the last pass. The state holders it also
                // receives are read when events arrive.
                val overlayChanged = composer.changedInstance(owner) or composer.changedInstance(coroutineScope) or
                    composer.changed(scrollState)
                var overlayPointerHandler = composer.rememberedValue()
                if (overlayChanged || overlayPointerHandler === Composer.Empty) {
                    overlayPointerHandler = CoachmarkOverlayPointerHandler(
                        owner, coroutineScope, card, scrollState, cardWithPosition, coachMarKTooltipSize,
                    )
                    composer.updateRememberedValue(overlayPointerHandler)
                }
                composer.endReplaceGroup()
                // This overlay Box has no children and is only there to dim the screen and catch
                // pointer input. Touches on it go to CoachmarkOverlayPointerHandler instead of the
                // list underneath.
                Box(
                    overlayModifier.pointerInput(Unit, overlayPointerHandler as PointerInputEventHandler),
                    composer, 0,
                )
                val cardView = generalCardView.value
                // A CMR credit card view is redrawn on top of the overlay with its current
                // selection, installment and price data. All of its callbacks are no-ops, so taps
                // on this copy do nothing.
                if (cardView is CardView.CmrCreditCard) {
                    composer.startReplaceGroup(-706991235)
                    val selected = cardView.isSelected
                    val preferred = cardView.isPreferred
                    val favCardUiEnabled = cardView.isFavCardUiEnabled
                    val last4Digits = cardView.card.last4Digits
                    val installmentsWithoutInterestText = cardView.installmentsWithoutInterestText
                    val formatted = cardView.paymentOption.price.amount.formatted
                    val installmentsNumber = cardView.installmentsNumber
                    val deferredMonths = cardView.deferredMonths
                    val installmentAmountAsText = cardView.installmentAmountAsText
                    val totalCreditCost = cardView.totalCreditCost
                    // The discount badge is shown only when the price is marked as an opportunity
                    // and the discount percentage text is not empty. For example, an opportunity
                    // with an empty percentage gets no badge.
                    val showDiscount = cardView.paymentOption.price.isOpportunity &&
                        cardView.paymentOption.price.amount.discountPercentage.length > 0
                    val discountPercentage = cardView.paymentOption.price.amount.discountPercentage
                    val country = cardView.country
                    composer.startReplaceGroup(2055454481)
                    var cardOffset = composer.rememberedValue()
                    if (cardOffset === Composer.Empty) {
                        // The offset lambda is remembered once. It calls cardOffset during
                        // placement, so changes to cardWithPosition move the copy without
                        // rebuilding this lambda.
                        val offsetBlock: Density.() -> IntOffset = { cardOffset() }
                        cardOffset = offsetBlock
                        composer.updateRememberedValue(cardOffset)
                    }
                    composer.endReplaceGroup()
                    val cardModifier = Modifier.offset(cardOffset as Density.() -> IntOffset)
                    val employeeDiscountAvailable = cardView.paymentOption.isEmployeeDiscountAvailable
                    composer.startReplaceGroup(2055468525)
                    var onCardClick = composer.rememberedValue()
                    if (onCardClick === Composer.Empty) {
                        onCardClick = {}
                        composer.updateRememberedValue(onCardClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055470541)
                    var onInstallmentsClick = composer.rememberedValue()
                    if (onInstallmentsClick === Composer.Empty) {
                        onInstallmentsClick = {}
                        composer.updateRememberedValue(onInstallmentsClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055472845)
                    var onDeferredMonthsClick = composer.rememberedValue()
                    if (onDeferredMonthsClick === Composer.Empty) {
                        onDeferredMonthsClick = {}
                        composer.updateRememberedValue(onDeferredMonthsClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055475405)
                    var onDeleteClick = composer.rememberedValue()
                    if (onDeleteClick === Composer.Empty) {
                        onDeleteClick = {}
                        composer.updateRememberedValue(onDeleteClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055478029)
                    var onPreferredClick = composer.rememberedValue()
                    if (onPreferredClick === Composer.Empty) {
                        onPreferredClick = {}
                        composer.updateRememberedValue(onPreferredClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055480205)
                    var onCardPositioned = composer.rememberedValue()
                    if (onCardPositioned === Composer.Empty) {
                        onCardPositioned = { _: Rect -> }
                        composer.updateRememberedValue(onCardPositioned)
                    }
                    composer.endReplaceGroup()
                    // The two false arguments and the trailing numbers are passed as they stand.
                    // The copy sits at the measured position of the real card in the list.
                    CmrCreditCard(
                        cardModifier, selected, preferred, favCardUiEnabled, last4Digits,
                        installmentsWithoutInterestText, formatted, false, installmentsNumber, deferredMonths,
                        installmentAmountAsText, totalCreditCost, false, showDiscount, discountPercentage, country,
                        onCardClick as () -> Unit, onInstallmentsClick as () -> Unit,
                        onDeferredMonthsClick as () -> Unit, onDeleteClick as () -> Unit,
                        onPreferredClick as () -> Unit, onCardPositioned as (Rect) -> Unit,
                        employeeDiscountAvailable, composer, 12582912, 920125824, 54, 0,
                    )
                    composer.endReplaceGroup()
                } else if (cardView is CardView.BancoWelderelDebit) {
                    composer.startReplaceGroup(-704284160)
                    val selected = cardView.isSelected
                    val preferred = cardView.isPreferred
                    val favCardUiEnabled = cardView.isFavCardUiEnabled
                    val last4Digits = cardView.card.last4Digits
                    val showDiscount = cardView.paymentOption.price.isOpportunity &&
                        cardView.paymentOption.price.amount.discountPercentage.length > 0
                    val discountPercentage = cardView.paymentOption.price.amount.discountPercentage
                    val country = cardView.country
                    composer.startReplaceGroup(2055518481)
                    var cardOffset = composer.rememberedValue()
                    if (cardOffset === Composer.Empty) {
                        val offsetBlock: Density.() -> IntOffset = { cardOffset() }
                        cardOffset = offsetBlock
                        composer.updateRememberedValue(cardOffset)
                    }
                    composer.endReplaceGroup()
                    val cardModifier = Modifier.offset(cardOffset as Density.() -> IntOffset)
                    val employeeDiscountAvailable = cardView.paymentOption.isEmployeeDiscountAvailable
                    composer.startReplaceGroup(2055532525)
                    var onCardClick = composer.rememberedValue()
                    if (onCardClick === Composer.Empty) {
                        onCardClick = {}
                        composer.updateRememberedValue(onCardClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055534541)
                    var onDeleteClick = composer.rememberedValue()
                    if (onDeleteClick === Composer.Empty) {
                        onDeleteClick = {}
                        composer.updateRememberedValue(onDeleteClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055539469)
                    var onPreferredClick = composer.rememberedValue()
                    if (onPreferredClick === Composer.Empty) {
                        onPreferredClick = {}
                        composer.updateRememberedValue(onPreferredClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055536845)
                    var onSelectClick = composer.rememberedValue()
                    if (onSelectClick === Composer.Empty) {
                        onSelectClick = {}
                        composer.updateRememberedValue(onSelectClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2055541645)
                    var onCardPositioned = composer.rememberedValue()
                    if (onCardPositioned === Composer.Empty) {
                        onCardPositioned = { _: Rect -> }
                        composer.updateRememberedValue(onCardPositioned)
                    }
                    composer.endReplaceGroup()
                    WelderelDebitCard(
                        cardModifier, selected, favCardUiEnabled, preferred, last4Digits, country, showDiscount,
                        discountPercentage, onCardClick as () -> Unit, onDeleteClick as () -> Unit,
                        onPreferredClick as () -> Unit, onSelectClick as () -> Unit,
                        onCardPositioned as (Rect) -> Unit, employeeDiscountAvailable, composer, 905969664, 438, 0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any other card view type draws nothing, but it still opens and closes its
                    // own group. This keeps the three branches from sharing slots.
                    composer.startReplaceGroup(-702460833)
                    composer.endReplaceGroup()
                }
                // The tooltip depends only on the card's paymentOptionType being non-null. It does
                // not depend on which branch drew a card copy above.
                val paymentOptionType = generalCardView.value?.card?.paymentOptionType
                if (paymentOptionType != null) {
                    composer.startReplaceGroup(2055565549)
                    var onTooltipPositioned = composer.rememberedValue()
                    if (onTooltipPositioned === Composer.Empty) {
                        // Each layout of the tooltip records its window bounds in
                        // coachMarKTooltipSize. The tooltip offset and the overlay handler both
                        // read that size.
                        onTooltipPositioned = { layoutCoordinates: LayoutCoordinates ->
                            coachMarKTooltipSize.value = layoutCoordinates.boundsInWindow()
                        }
                        composer.updateRememberedValue(onTooltipPositioned)
                    }
                    composer.endReplaceGroup()
                    val tooltipModifier =
                        Modifier.onGloballyPositioned(onTooltipPositioned as (LayoutCoordinates) -> Unit)
                    composer.startReplaceGroup(2055574918)
                    var tooltipOffset = composer.rememberedValue()
                    if (tooltipOffset === Composer.Empty) {
                        // The tooltip is placed above the card. With the card's top at 480 and a
                        // tooltip 120.3px tall, y becomes 480 minus 120 minus 20, which is 340,
                        // and x is the card's rounded left edge. A missing card position falls
                        // back through orEmpty.
                        val offsetBlock: Density.() -> IntOffset = {
                            val x = cardWithPosition.value?.second?.left?.roundToInt().orEmpty()
                            val y = cardWithPosition.value?.second?.top?.roundToInt().orEmpty()
                            val tooltipBounds = coachMarKTooltipSize.value
                            // Places the tooltip above the card, 20px over its top edge
                            IntOffset(x, y - (tooltipBounds.bottom - tooltipBounds.top).roundToInt() - 20)
                        }
                        tooltipOffset = offsetBlock
                        composer.updateRememberedValue(tooltipOffset)
                    }
                    composer.endReplaceGroup()
                    // The offset comes before the padding, so the dp_16 and dp_4 padding lies
                    // inside the shifted tooltip bounds.
                    val paddedTooltipModifier = tooltipModifier
                        .offset(tooltipOffset as Density.() -> IntOffset)
                        .padding(horizontal = dp_16, vertical = dp_4)
                    composer.startReplaceGroup(2055600996)
                    val tooltipClickChanged = composer.changedInstance(owner) or
                        composer.changedInstance(coroutineScope) or composer.changed(scrollState)
                    var onTooltipClick = composer.rememberedValue()
                    if (tooltipClickChanged || onTooltipClick === Composer.Empty) {
                        // A tap on the tooltip marks the card as onboarded with its id, or an
                        // empty id when card is null. It then launches NewCardTooltipScroll in the
                        // given scope to scroll using the card and tooltip bounds.
                        onTooltipClick = {
                            owner.paymentViewModel.cardOnboard(card.value?.id ?: "")
                            coroutineScope.launch(
                                block = NewCardTooltipScroll(scrollState, cardWithPosition, coachMarKTooltipSize, null),
                            )
                        }
                        composer.updateRememberedValue(onTooltipClick)
                    }
                    composer.endReplaceGroup()
                    NewCardTooltip(
                        paddedTooltipModifier.clickable(onClick = onTooltipClick as () -> Unit),
                        paymentOptionType, composer, 0,
                    )
                }
            }
            composer.endReplaceGroup()
            // Closes the Box node. The dialogs below are composed after it, outside that Box.
            composer.endNode()

            // The cart id and a formatted current date-time are fetched from the owner on each
            // pass for the Yape dialog. YapeErrorDialog is composed whenever the list is ready,
            // and its state may be null.
            val yapeState = yapeErrorState.value
            val yapeCartId = owner.coreUserProfileHelper.getCartId()
            val yapeDateTime = owner.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            composer.startReplaceGroup(1355747428)
            val yapeDismissChanged = composer.changedInstance(owner)
            var onYapeDismiss = composer.rememberedValue()
            if (yapeDismissChanged || onYapeDismiss === Composer.Empty) {
                // Dismissing the Yape error also cancels the payment transaction at the
                // CREATE_ORDER event, so the two view model calls always happen together.
                onYapeDismiss = {
                    owner.paymentViewModel.dismissYapeErrorDialog()
                    owner.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
                }
                composer.updateRememberedValue(onYapeDismiss)
            }
            composer.endReplaceGroup()
            YapeErrorDialog(yapeState, yapeCartId, yapeDateTime, onYapeDismiss as () -> Unit, composer, 0)

            composer.startReplaceGroup(1355759334)
            if (shouldShowCartValueExceededAlertDialog.value) {
                // The dialog text is looked up from the view model using the apply-coupon error
                // config, on every pass while the dialog is shown.
                val cartValueMaxAmountExceededFromRc = owner.paymentViewModel
                    .getCartValueMaxAmountExceededFromRc(owner.checkoutFirebaseHelper.applyCouponErrorConfig())
                composer.startReplaceGroup(1355766460)
                val navigateChanged = composer.changedInstance(owner)
                var onNavigateToCart = composer.rememberedValue()
                if (navigateChanged || onNavigateToCart === Composer.Empty) {
                    onNavigateToCart = { owner.navigateToCart() }
                    composer.updateRememberedValue(onNavigateToCart)
                }
                composer.endReplaceGroup()
                // The same navigate-to-cart callback serves as the dialog's dismiss request and is
                // also passed into its content. Closing the dialog in any way leaves the screen
                // for the cart.
                Dialog(
                    onNavigateToCart as () -> Unit, null,
                    rememberComposableLambda(
                        1280993582, true,
                        CartValueExceededDialogContent(cartValueMaxAmountExceededFromRc, owner, onNavigateToCart),
                        composer,
                    ),
                    composer, 384, 2,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1355810210)
            // This dialog is shown when the cart mixes items the coupon does not apply to. The
            // flag read here comes from this class's state, but each action clears the view
            // model's flag of the same name.
            if (shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon.value) {
                val statusMessage = stringResource(R.string.txt_coupon_does_not_apply, composer, 0)
                val cartId = owner.coreUserProfileHelper.getCartId()
                val orderDateTime = owner.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                composer.startReplaceGroup(1355827316)
                val dismissChanged = composer.changedInstance(owner)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    onDismiss = {
                        owner.paymentViewModel.shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon.value = false
                    }
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355835516)
                var onCheckStatus = composer.rememberedValue()
                if (onCheckStatus === Composer.Empty) {
                    // The check-status action is a no-op, remembered once.
                    onCheckStatus = {}
                    composer.updateRememberedValue(onCheckStatus)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355840462)
                val deleteCouponChanged = composer.changedInstance(owner)
                var onDeleteCoupon = composer.rememberedValue()
                if (deleteCouponChanged || onDeleteCoupon === Composer.Empty) {
                    // Deleting the coupon first hides the dialog and then calls the owner's
                    // delete-coupon API. The dialog is gone before the call returns.
                    onDeleteCoupon = {
                        owner.paymentViewModel.shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon.value = false
                        owner.callDeleteCouponApi()
                    }
                    composer.updateRememberedValue(onDeleteCoupon)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355850702)
                val saveForLaterChanged = composer.changedInstance(owner)
                var onSaveForLater = composer.rememberedValue()
                if (saveForLaterChanged || onSaveForLater === Composer.Empty) {
                    // Save for later hides the dialog first, then calls the owner's save-for-later
                    // API.
                    onSaveForLater = {
                        owner.paymentViewModel.shouldShowMixedCaseForIncompatibleCartLineDialogForCoupon.value = false
                        owner.callSaveForLaterApi()
                    }
                    composer.updateRememberedValue(onSaveForLater)
                }
                composer.endReplaceGroup()
                // The true argument is passed as it stands. The four callbacks go in the order
                // dismiss, check status, delete coupon, save for later.
                CouponNotSupportedErrorDialog(
                    statusMessage, cartId, orderDateTime, true, onDismiss as () -> Unit,
                    onCheckStatus as () -> Unit, onDeleteCoupon as () -> Unit, onSaveForLater as () -> Unit,
                    composer, 199680,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1355862829)
            // The Puntos redeem sheet reads promotion availability and the CMR-points incompatible
            // items when it composes. The confirm label depends on whether that list has any
            // items.
            if (showRedeemBottomSheet.value) {
                val promotionAvailable = puntosViewState.value.canjeaPoints.isPromotionAvailable
                val cmrPointIncompatibleItems =
                    cartDetail.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems
                // For example, one incompatible item gives save_and_continue, and a null or empty
                // list gives save_and_return_to_cart.
                val confirmText = stringResource(
                    if (!cmrPointIncompatibleItems.isNullOrEmpty()) R.string.save_and_continue
                    else R.string.save_and_return_to_cart,
                    composer, 0,
                )
                composer.startReplaceGroup(1355882157)
                var onCloseCallback = composer.rememberedValue()
                if (onCloseCallback === Composer.Empty) {
                    // Closing the sheet only clears showRedeemBottomSheet, so the cart is left as
                    // it is.
                    onCloseCallback = { showRedeemBottomSheet.value = false }
                    composer.updateRememberedValue(onCloseCallback)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355885338)
                val confirmChanged = composer.changedInstance(owner)
                var onConfirmCallback = composer.rememberedValue()
                if (confirmChanged || onConfirmCallback === Composer.Empty) {
                    // Confirm rereads the incompatible items at tap time. If there are items, the
                    // view model saves the Puntos-incompatible products for later. If there are
                    // none, the owner moves incompatibleCartList to save-for-later and goes to the
                    // cart in that call's completion block. The sheet flag is cleared at once in
                    // both cases.
                    onConfirmCallback = {
                        val incompatibleItems =
                            cartDetail.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems
                        if (!incompatibleItems.isNullOrEmpty()) {
                            owner.paymentViewModel.saveForLaterPuntosIncompatibleProducts()
                        } else {
                            owner.moveToSaveLater(owner.paymentViewModel.incompatibleCartList) {
                                owner.navigateToCart()
                            }
                        }
                        showRedeemBottomSheet.value = false
                    }
                    composer.updateRememberedValue(onConfirmCallback)
                }
                composer.endReplaceGroup()
                // The constructor's incompatibleList and compatibleList are passed as they stand.
                // They are fixed for this instance and are not reread from cartDetail.
                PuntosIncompatibleCartListBottomSheet(
                    incompatibleList, compatibleList, promotionAvailable, confirmText,
                    onCloseCallback as () -> Unit, onConfirmCallback as () -> Unit, composer, 24576,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1355911352)
            // The delete-card dialog reads the cart id and current date-time when shown. Its
            // cancel and close actions both clear the view model's dialog flag.
            if (shouldShowDeleteCardDialog.value) {
                val cartId = owner.coreUserProfileHelper.getCartId()
                val orderDateTime = owner.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                composer.startReplaceGroup(1355922573)
                val cancelChanged = composer.changedInstance(owner)
                var onCancel = composer.rememberedValue()
                if (cancelChanged || onCancel === Composer.Empty) {
                    onCancel = { owner.paymentViewModel.shouldShowDeleteCardDialog.value = false }
                    composer.updateRememberedValue(onCancel)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355928379)
                val deleteChanged = composer.changedInstance(owner)
                var onDelete = composer.rememberedValue()
                if (deleteChanged || onDelete === Composer.Empty) {
                    // Delete does nothing when the view model has no selectedCardForDeletion. It
                    // does not clear the dialog flag itself.
                    onDelete = {
                        val selectedCardForDeletion = owner.paymentViewModel.selectedCardForDeletion
                        if (selectedCardForDeletion != null) {
                            owner.paymentViewModel.deleteCard(selectedCardForDeletion)
                        }
                    }
                    composer.updateRememberedValue(onDelete)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355937677)
                val closeChanged = composer.changedInstance(owner)
                var onClose = composer.rememberedValue()
                if (closeChanged || onClose === Composer.Empty) {
                    onClose = { owner.paymentViewModel.shouldShowDeleteCardDialog.value = false }
                    composer.updateRememberedValue(onClose)
                }
                composer.endReplaceGroup()
                DeleteCardDialog(
                    cartId, orderDateTime, onCancel as () -> Unit, onDelete as () -> Unit, onClose as () -> Unit,
                    composer, 0,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1355945711)
            // A second use of the coupon dialog, for cart lines that block the coupon. It passes
            // false where the mixed case passes true, and only the first two callbacks do
            // anything.
            if (shouldShowIncompatibleCartLineDialogForCoupon.value) {
                val statusMessage = stringResource(R.string.txt_eliminate_coupon_for_gc, composer, 0)
                val cartId = owner.coreUserProfileHelper.getCartId()
                val orderDateTime = owner.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                composer.startReplaceGroup(1355962728)
                val dismissChanged = composer.changedInstance(owner)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    // Dismiss clears the view model's flag for this dialog. Delete coupon clears
                    // it and then calls the owner's delete-coupon API.
                    onDismiss = { owner.paymentViewModel.shouldShowIncompatibleCartLineDialogForCoupon.value = false }
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355970722)
                val deleteCouponChanged = composer.changedInstance(owner)
                var onDeleteCoupon = composer.rememberedValue()
                if (deleteCouponChanged || onDeleteCoupon === Composer.Empty) {
                    onDeleteCoupon = {
                        owner.paymentViewModel.shouldShowIncompatibleCartLineDialogForCoupon.value = false
                        owner.callDeleteCouponApi()
                    }
                    composer.updateRememberedValue(onDeleteCoupon)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355980636)
                var onDisposeCallback = composer.rememberedValue()
                if (onDisposeCallback === Composer.Empty) {
                    // The last two callbacks are no-ops, each remembered once.
                    onDisposeCallback = {}
                    composer.updateRememberedValue(onDisposeCallback)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1355985180)
                var onSaveForLater = composer.rememberedValue()
                if (onSaveForLater === Composer.Empty) {
                    onSaveForLater = {}
                    composer.updateRememberedValue(onSaveForLater)
                }
                composer.endReplaceGroup()
                CouponNotSupportedErrorDialog(
                    statusMessage, cartId, orderDateTime, false, onDismiss as () -> Unit,
                    onDeleteCoupon as () -> Unit, onDisposeCallback as () -> Unit, onSaveForLater as () -> Unit,
                    composer, 14158848,
                )
            }
            composer.endReplaceGroup()

            // This if has no replace group of its own. Its condition reads the view model's
            // tokenization flag directly rather than a constructor holder.
            if (owner.paymentViewModel.getShouldShowTokenizationErrorDialog().value) {
                val pspErrorDialogTitle = owner.paymentViewModel.getPspErrorDialogTitle().value
                composer.startReplaceGroup(1355995589)
                // A null title from the view model falls back to the generic error string. The
                // lookup sits in its own group because it runs only on the fallback path.
                val statusMessage = pspErrorDialogTitle ?: stringResource(R.string.error_we_are_sorry, composer, 0)
                composer.endReplaceGroup()
                val pspErrorDialogMessage = owner.paymentViewModel.getPspErrorDialogMessage().value
                composer.startReplaceGroup(1356000054)
                val message = pspErrorDialogMessage
                    ?: stringResource(R.string.catalyst_api_error_description_cc, composer, 0)
                composer.endReplaceGroup()
                // The button label is fetched through checkoutUtility instead of stringResource.
                val buttonText = owner.checkoutUtility.getString(R.string.acept)
                val cartId = owner.coreUserProfileHelper.getCartId()
                val orderDateTime = owner.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                composer.startReplaceGroup(1356015868)
                val callbackChanged = composer.changedInstance(owner)
                var onCallback = composer.rememberedValue()
                if (callbackChanged || onCallback === Composer.Empty) {
                    // The dialog's only action clears the tokenization flag in the view model,
                    // which hides it on the next pass.
                    onCallback = { owner.paymentViewModel.getShouldShowTokenizationErrorDialog().value = false }
                    composer.updateRememberedValue(onCallback)
                }
                composer.endReplaceGroup()
                TokenizationErrorDialog(
                    statusMessage, message, buttonText, cartId, orderDateTime, onCallback as () -> Unit, composer, 0,
                )
            }
        }
        composer.endReplaceGroup()

        // The toast Box sits outside the ready check, so toasts can appear while the list is still
        // loading.
        val toastBoxModifier = Modifier.fillMaxSize()
        val toastMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val toastKeyHash = composer.compoundKeyHash
        val toastLocalMap = composer.currentCompositionLocalMap
        val toastMaterializedModifier = composer.materialize(toastBoxModifier)
        val toastNodeFactory = ComposeUiNode.Constructor
        // The Box node needs a real Applier. Otherwise invalidApplier is called before any node is
        // created.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(toastNodeFactory)
        } else {
            composer.useNode()
        }
        setNodeProperty(composer, toastMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        setNodeProperty(composer, toastLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setToastKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != toastKeyHash) {
            composer.updateRememberedValue(toastKeyHash)
            composer.apply(toastKeyHash, setToastKeyHash)
        }
        setNodeProperty(composer, toastMaterializedModifier, ComposeUiNode.SetModifier)
        // The toast is aligned top-center inside its full-size Box, inset by Spacing.toast.
        val toastModifier = BoxScopeInstance.run {
            Modifier.padding(Spacing.toast).align(Alignment.TopCenter)
        }
        // The toast state comes from the view model on every pass, and the toast body comes from
        // PaymentOptionsToastContent.
        ToastHost(owner.paymentViewModel.getToastState(), toastModifier, PaymentOptionsToastContent, composer, 384, 0)
        composer.endNode()

        // The installments sheet is composed on every pass. It is passed the selected card's id,
        // source and type, which are null when no card is selected, along with the current
        // installment list and selections.
        val selectedCardId = selectedCard.value?.id
        val selectedCardSource = selectedCard.value?.source
        val selectedCardPaymentOptionType = selectedCard.value?.paymentOptionType
        val isInstallmentsVisible = showInstallmentsBottomSheet.value
        val installmentList = installments.value
        val selectedInstallment = localSelectedInstallment.value
        val selectedDeferredMonth = localSelectedDeferredMonth.value
        val buttonTextId: Int
        // The button reads pay_now only when all seven conditions hold: a forced-installments
        // flow, 1 installment, 0 deferred months, a logged-in user, the sheet not yet shown, a CMR
        // credit card, and the areInstallmentsForced flag. If any one fails, it reads accept.
        if (areInstallmentsCalledFromForcedExperience.value &&
            localSelectedInstallment.value.installment == 1 &&
            localSelectedDeferredMonth.value == 0 &&
            owner.coreUserProfileHelper.isLoggedInUser() &&
            !wasInstallmentBottomSheetShown.value &&
            selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD &&
            owner.checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced
        ) {
            composer.startReplaceGroup(1356081804)
            buttonTextId = R.string.pay_now
        } else {
            composer.startReplaceGroup(1356083019)
            buttonTextId = R.string.accept
        }
        // The string lookup sits inside whichever group the branch opened. Both branches share the
        // close that follows.
        val buttonDescription = stringResource(buttonTextId, composer, 0)
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356111188)
        var onInstallmentsVisibilityChange = composer.rememberedValue()
        if (onInstallmentsVisibilityChange === Composer.Empty) {
            // The sheet reports visibility changes back into showInstallmentsBottomSheet. That
            // holder is also the flag passed in, so the sheet and this body stay in step.
            onInstallmentsVisibilityChange = { visible: Boolean -> showInstallmentsBottomSheet.value = visible }
            composer.updateRememberedValue(onInstallmentsVisibilityChange)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356086022)
        val deferredMonthChanged = composer.changedInstance(owner)
        var onDeferredMonthSelection = composer.rememberedValue()
        if (deferredMonthChanged || onDeferredMonthSelection === Composer.Empty) {
            // Deferred-month and installment choices are forwarded to the view model with the
            // chosen item, its index, the card source and the card id.
            onDeferredMonthSelection = { installment: Installment, index: Int, source: String, cardId: String ->
                owner.paymentViewModel.onDeferredMonthSelected(installment, index, source, cardId)
            }
            composer.updateRememberedValue(onDeferredMonthSelection)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356098692)
        val installmentSelectedChanged = composer.changedInstance(owner)
        var onInstallmentClickCallback = composer.rememberedValue()
        if (installmentSelectedChanged || onInstallmentClickCallback === Composer.Empty) {
            onInstallmentClickCallback = { installment: Installment, index: Int, source: String, cardId: String ->
                owner.paymentViewModel.onInstallmentSelected(installment, index, source, cardId)
            }
            composer.updateRememberedValue(onInstallmentClickCallback)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356117047)
        val buttonClickChanged = composer.changedInstance(owner)
        var onButtonClickCallback = composer.rememberedValue()
        if (buttonClickChanged || onButtonClickCallback === Composer.Empty) {
            // The button checks the same seven conditions as the label, read at tap time. When
            // they all hold it pays directly through onPaymentClick(true). Otherwise it stores the
            // chosen installment in the view model.
            onButtonClickCallback = { installment: Installment, index: Int, source: String ->
                if (localSelectedInstallment.value.installment == 1 &&
                    localSelectedDeferredMonth.value == 0 &&
                    areInstallmentsCalledFromForcedExperience.value &&
                    !wasInstallmentBottomSheetShown.value &&
                    selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD &&
                    owner.coreUserProfileHelper.isLoggedInUser() &&
                    owner.checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced
                ) {
                    owner.onPaymentClick(true)
                } else {
                    owner.paymentViewModel.updateInstallment(installment, index, source)
                }
            }
            composer.updateRememberedValue(onButtonClickCallback)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356150688)
        val shownChanged = composer.changedInstance(owner)
        var onBottomSheetShown = composer.rememberedValue()
        if (shownChanged || onBottomSheetShown === Composer.Empty) {
            // When the sheet reports that it was shown, the view model's
            // wasInstallmentBottomSheetShown flag is set to true.
            onBottomSheetShown = { owner.paymentViewModel.wasInstallmentBottomSheetShown.value = true }
            composer.updateRememberedValue(onBottomSheetShown)
        }
        composer.endReplaceGroup()
        InstallmentsBottomSheet(
            selectedCardId, selectedCardSource, selectedCardPaymentOptionType, isInstallmentsVisible, installmentList,
            selectedInstallment, selectedDeferredMonth, buttonDescription,
            onInstallmentsVisibilityChange as (Boolean) -> Unit,
            onDeferredMonthSelection as (Installment, Int, String, String) -> Unit,
            onInstallmentClickCallback as (Installment, Int, String, String) -> Unit,
            onButtonClickCallback as (Installment, Int, String) -> Unit,
            onBottomSheetShown as () -> Unit,
            composer, 100663296, 0,
        )

        composer.startReplaceGroup(1356156541)
        // Both dismiss and close only hide the incompatible-installments promo. Go to cart
        // navigates without clearing the flag.
        if (showIncompatibleInstallmentsPromoDialog.value) {
            composer.startReplaceGroup(1356160475)
            var onPromoDismiss = composer.rememberedValue()
            if (onPromoDismiss === Composer.Empty) {
                onPromoDismiss = { showIncompatibleInstallmentsPromoDialog.value = false }
                composer.updateRememberedValue(onPromoDismiss)
            }
            composer.endReplaceGroup()
            // The dialog shows the installment count that conflicts with the promo, plus the
            // products split into incompatible and compatible lists.
            val incompatibleInstallmentNumber = incompatibleInstallment.value.installment
            val incompatibleProducts = incompatibleProductsInstallmentsPromo.value
            val compatibleProducts = compatibleProductsInstallmentsPromo.value
            composer.startReplaceGroup(1356173724)
            val goToCartChanged = composer.changedInstance(owner)
            var onGoToCart = composer.rememberedValue()
            if (goToCartChanged || onGoToCart === Composer.Empty) {
                onGoToCart = { owner.navigateToCart() }
                composer.updateRememberedValue(onGoToCart)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1356177883)
            var onPromoClose = composer.rememberedValue()
            if (onPromoClose === Composer.Empty) {
                onPromoClose = { showIncompatibleInstallmentsPromoDialog.value = false }
                composer.updateRememberedValue(onPromoClose)
            }
            composer.endReplaceGroup()
            IncompatibleInstallmentsPromoDialog(
                onPromoDismiss as () -> Unit, incompatibleInstallmentNumber, incompatibleProducts, compatibleProducts,
                onGoToCart as () -> Unit, onPromoClose as () -> Unit, composer, 196614,
            )
        }
        composer.endReplaceGroup()

        // The debit-card sheet gets its visibility, its payment option and the owner's user
        // profile helper. Visibility changes write straight back to showAddDebitCardBottomSheet.
        val isDebitCardSheetVisible = showAddDebitCardBottomSheet.value
        val coreUserProfileHelper = owner.coreUserProfileHelper
        val debitPaymentOption = paymentOptionForDebitCardBottomSheet.value
        composer.startReplaceGroup(1356188398)
        var onDebitCardSheetVisibilityChange = composer.rememberedValue()
        if (onDebitCardSheetVisibilityChange === Composer.Empty) {
            onDebitCardSheetVisibilityChange = { visible: Boolean -> showAddDebitCardBottomSheet.value = visible }
            composer.updateRememberedValue(onDebitCardSheetVisibilityChange)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356198100)
        // The save callback is rebuilt when either the owner or the ComposeView instance changes.
        // It uses the ComposeView's class name as the fragment tag.
        val saveDebitCardChanged = composer.changedInstance(owner) or composer.changedInstance(thisApply)
        var onSaveDebitCard = composer.rememberedValue()
        if (saveDebitCardChanged || onSaveDebitCard === Composer.Empty) {
            onSaveDebitCard = { option: SimplePaymentOption ->
                if (owner.coreUserProfileHelper.isLoggedInUser()) {
                    // Logged-in users go to the save-external-card destination, with the option
                    // under the key paymentOptionV2.
                    val bundle = bundleOf("paymentOptionV2" to option)
                    owner.navController.navigate(
                        R.id.action_paymentLandingPageFragmentV2_to_saveExternalCreditFragment, bundle, null,
                    )
                } else {
                    // Guests get the guest-user form sheet, opened in add-debit-card mode on the
                    // owner's child fragment manager.
                    GuestUserFormBottomSheet.newInstance(isFromAddDebitCard = true)
                        .show(owner.childFragmentManager, thisApply.javaClass.name)
                }
            }
            composer.updateRememberedValue(onSaveDebitCard)
        }
        composer.endReplaceGroup()
        AddDebitCardBottomSheet(
            isDebitCardSheetVisible, debitPaymentOption, coreUserProfileHelper,
            onDebitCardSheetVisibilityChange as (Boolean) -> Unit, onSaveDebitCard as (SimplePaymentOption) -> Unit,
            composer, 3072,
        )

        // The add-card sheet reads the success and failure URLs from the view model on every pass.
        // It also reads the current capture-intent URL from its holder.
        val isCardSheetVisible = showAddCardBottomSheet.value
        val failureUrl = owner.paymentViewModel.getFailureUrl()
        val successUrl = owner.paymentViewModel.getSuccessUrl()
        val currentCaptureIntentUrl = captureIntentUrl.value
        val cardPaymentOption = paymentOptionForCardBottomSheet.value
        composer.startReplaceGroup(1356259392)
        val successReferenceChanged = composer.changedInstance(owner)
        var onCaptureIntentSuccess = composer.rememberedValue()
        if (successReferenceChanged || onCaptureIntentSuccess === Composer.Empty) {
            // The success and failure callbacks are owner-bound objects. Each is rebuilt only when
            // the owner instance changes.
            onCaptureIntentSuccess = AddCardSuccessCallback(owner)
            composer.updateRememberedValue(onCaptureIntentSuccess)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356261635)
        val failureReferenceChanged = composer.changedInstance(owner)
        var onCaptureIntentFailure = composer.rememberedValue()
        if (failureReferenceChanged || onCaptureIntentFailure === Composer.Empty) {
            onCaptureIntentFailure = AddCardFailureCallback(owner)
            composer.updateRememberedValue(onCaptureIntentFailure)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356233141)
        var onCardSheetVisibilityChange = composer.rememberedValue()
        if (onCardSheetVisibilityChange === Composer.Empty) {
            onCardSheetVisibilityChange = { visible: Boolean -> showAddCardBottomSheet.value = visible }
            composer.updateRememberedValue(onCardSheetVisibilityChange)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356236201)
        val saveCardChanged = composer.changedInstance(owner)
        var onSaveCard = composer.rememberedValue()
        if (saveCardChanged || onSaveCard === Composer.Empty) {
            // Save reads the capture-intent id and the payment option's type and id at tap time.
            // The last argument is true only when the host activity's intent has
            // openCmrBottomSheet set. A missing activity or intent gives false.
            onSaveCard = {
                owner.paymentViewModel.saveCard(
                    captureIntentId.value,
                    paymentOptionForCardBottomSheet.value.type,
                    paymentOptionForCardBottomSheet.value.id,
                    owner.activity?.intent?.getBooleanExtra("openCmrBottomSheet", false).orFalse(),
                )
            }
            composer.updateRememberedValue(onSaveCard)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1356254489)
        val captureIntentChanged = composer.changedInstance(owner)
        var onLaunchCaptureIntent = composer.rememberedValue()
        if (captureIntentChanged || onLaunchCaptureIntent === Composer.Empty) {
            // Launching the capture intent asks the view model for a PSP capture intent for the
            // current captureIntentId, which may be null.
            onLaunchCaptureIntent = { owner.paymentViewModel.getPspCaptureIntent(captureIntentId.value) }
            composer.updateRememberedValue(onLaunchCaptureIntent)
        }
        composer.endReplaceGroup()
        AddCardBottomSheet(
            isCardSheetVisible, cardPaymentOption, currentCaptureIntentUrl, successUrl, failureUrl,
            onCardSheetVisibilityChange as (Boolean) -> Unit, onSaveCard as () -> Unit,
            onLaunchCaptureIntent as () -> Unit, onCaptureIntentSuccess as () -> Unit,
            onCaptureIntentFailure as () -> Unit, composer, 196608,
        )

        // The PSE form's visibility comes from openPseFormBottomSheet. Closing it goes through the
        // view model's showPseFormBottomSheet(false), not a direct state write.
        val isPseFormVisible = openPseFormBottomSheet.value
        composer.startReplaceGroup(1356267954)
        val pseCloseChanged = composer.changedInstance(owner)
        var onPseFormClose = composer.rememberedValue()
        if (pseCloseChanged || onPseFormClose === Composer.Empty) {
            onPseFormClose = { owner.paymentViewModel.showPseFormBottomSheet(false) }
            composer.updateRememberedValue(onPseFormClose)
        }
        composer.endReplaceGroup()
        PseFormBottomSheet(
            isPseFormVisible, onPseFormClose as () -> Unit, owner.paymentViewModel, owner.checkoutUtility, composer, 0,
        )
    }

    // Adds the list rows in a fixed order: promotion badges, CMR Puntos when its feature flag is
    // on, payment options, disabled options, invoice, then consents. That gives five or six items,
    // and each body is a composable lambda built from the state holders it reads.
    private fun buildLazyList(
        owner: PaymentOptionsListFragmentV2,
        lazyListScope: LazyListScope,
    ) {
        lazyListScope.item(
            content = composableLambdaInstance(-572696132, true, PromotionBadgesItem(owner, promotionBadges)),
        )
        // The Puntos flag is read each time this builder runs. The builder receives the puntos
        // position holder, which the coach mark also reads.
        if (owner.checkoutFeatureFlagHelper.isCMRPuntosPaymentEnabled) {
            lazyListScope.item(
                content = composableLambdaInstance(
                    -1673801535, true,
                    CmrPuntosItem(owner, puntosViewState, puntosCoachMarkPosition, selectedPaymentOption, invoiceUiState),
                ),
            )
        }
        lazyListScope.item(
            content = composableLambdaInstance(
                -1201190299, true,
                PaymentOptionsItem(owner, otherPaymentOptions, paymentOptionsWithCards, cards),
            ),
        )
        lazyListScope.item(
            content = composableLambdaInstance(2064502148, true, DisabledOptionsItem(owner, disabled, coupon)),
        )
        // The invoice row is always added, and shouldShowInvoiceSection is passed in. A change to
        // that flag rebuilds the whole list content lambda.
        lazyListScope.item(
            content = composableLambdaInstance(
                1035227299, true,
                InvoiceItem(shouldShowInvoiceSection, owner, invoiceUiState, checkoutSummaryDetails),
            ),
        )
        lazyListScope.item(
            content = composableLambdaInstance(5952450, true, ConsentsItem(owner, consentsList, localShowTooltip)),
        )
    }

    // Offset of the highlighted card, taken from its measured position
    private fun cardOffset(): IntOffset {
        // Rounds the card's measured left and top edges. For example, left 32.6 and top 480.4 give
        // IntOffset(33, 480). A missing pair or Rect falls back through orEmpty.
        val x = cardWithPosition.value?.second?.left?.roundToInt().orEmpty()
        val y = cardWithPosition.value?.second?.top?.roundToInt().orEmpty()
        return IntOffset(x, y)
    }

    // Writes a property of the layout node only when it is new or changed
    private fun <T> setNodeProperty(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) {
        // While inserting, the value is always written. Later the setter runs only when the value
        // differs from the one stored in this slot, so unchanged properties cause no work on the
        // node. Each call uses one slot, so callers must keep a fixed call order.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
