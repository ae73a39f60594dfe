/*
 * Draws the payment screen's scrolling list, its pinned pay button and the dialogs and sheets over
 * them, from state the caller hoists and from the payment view model. Some user actions go back
 * out through the caller's callbacks (pay, edit points, links, scroll reset, sheet visibility).
 * Others go straight into view-model methods or mutable values (points switch, consents, card
 * deletion, installments, card saving). Scrolling to the top is one-shot: the caller sets
 * shouldScrollToTop, and the effect scrolls and hands false back. The installments and add-card
 * sheets are always composed and follow their show flags, while the delete-card and promo dialogs
 * exist only while their flags are true.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.welderel.checkout.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.ui5.FilledButton
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.ui.compose.bottomsheet.AddCardBottomSheet
import com.welderel.checkout.payment.ui.compose.bottomsheet.InstallmentsBottomSheet
import com.welderel.checkout.payment.ui.compose.common.CmrPointsNotEnough
import com.welderel.checkout.payment.ui.compose.common.CouponView
import com.welderel.checkout.payment.ui.compose.common.DeleteCardDialog
import com.welderel.checkout.payment.ui.compose.common.IncompatibleInstallmentsPromoDialog
import com.welderel.checkout.payment.ui.compose.common.PayWithCmr
import com.welderel.checkout.payment.ui.compose.common.PuntosPesos
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PaymentOptionsListV2
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CheckoutSummary
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The CMR Puntos split screen: the points used (editable), the cards and options that pay the
 * rest, the coupon and invoice rows (options list only), the consents and the pay button, with the delete-card, installments, promo and add-card
 * dialogs over the payment view model.
 */
@Composable
fun Payment(
    viewModel: PaymentViewModel,
    listState: LazyListState,
    viewRequester: BringIntoViewRequester,
    cmrPuntosViewState: CMRPuntosViewState,
    otherPaymentOptions: List<PaymentOptionView>,
    paymentOptionsWithCards: List<PaymentOptionView>,
    cardsView: List<CardView>,
    consentsTemplateList: List<CatalystConsentTemplateViewState>,
    isFromSaveForLaterFlow: Boolean,
    isPromotionAvailable: Boolean,
    promotionHasEnoughPoints: Boolean,
    selectedPaymentOption: SimplePaymentOption,
    shouldScrollToTop: Boolean,
    onShouldScrollToTopChange: (Boolean) -> Unit,
    orderSummary: CheckoutSummary,
    paymentButtonText: Int,
    isPaymentButtonEnabled: Boolean,
    shouldShowDeleteCardDialog: Boolean,
    selectedCard: Card?,
    showInstallmentBottomSheet: Boolean,
    onShowInstallmentBottomSheetChange: (Boolean) -> Unit,
    installments: List<Installment>,
    localSelectedInstallment: Installment,
    localSelectedDeferredMonth: Int,
    areInstallmentsCalledFromForcedExperience: Boolean,
    wasInstallmentBottomSheetShown: Boolean,
    showIncompatibleInstallmentsPromoDialog: Boolean,
    onShowIncompatibleInstallmentsPromoDialogChange: (Boolean) -> Unit,
    incompatibleInstallment: Installment,
    incompatibleProducts: List<CartProduct>,
    compatibleProducts: List<CartProduct>,
    showAddCardBottomSheet: Boolean,
    onShowAddCardBottomSheetChange: (Boolean) -> Unit,
    captureIntentUrl: String,
    paymentOptionForCardBottomSheet: SimplePaymentOption,
    captureIntentId: String,
    onPayClick: () -> Unit,
    onEditPointsClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onAddCouponClick: (() -> Unit)? = null,
    onRemoveCouponClick: () -> Unit = {},
    invoiceItem: InvoiceSectionItem? = null,
) {
    // Keyed on the flag, so the effect restarts whenever the flag changes. A true value scrolls to
    // the first item and then reports false, which resets the caller's state so that a later true
    // scrolls again. A false value does nothing.
    LaunchedEffect(shouldScrollToTop) {
        if (shouldScrollToTop) {
            listState.animateScrollToItem(0)
            onShouldScrollToTopChange(false)
        }
    }
    // An accepted range from the edit sheet replaces the points the options response gave.
    val range = viewModel.selectedRangePointsData.value.takeIf { viewModel.isPuntosPointsChanged.value }
    // The list takes all the height the pay button leaves (weight 1f), so the button stays pinned
    // below the list instead of scrolling with it.
    Column(Modifier.fillMaxSize()) {
        LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
            // The points card and the rest's heading only where the options hold a CMR points option.
            if (cmrPuntosViewState.shouldShowCMRPuntosPaymentOption) item {
                // Without enough points only the shortfall card is shown, with no switch, edit
                // icon or bank validation row.
                if (!cmrPuntosViewState.enoughPoints) {
                    CmrPointsNotEnough(
                        pointsInDecimal = cmrPuntosViewState.pointsInDecimal,
                        pointsWithCurrencySymbol = cmrPuntosViewState.pointsWithCurrencySymbol,
                    )
                } else {
                    // Points and balance come from the accepted range when there is one, else from
                    // the view state. For example, while isPuntosPointsChanged is false, range is
                    // null and both fall back to cmrPuntosViewState. The info text appears only
                    // when rangePoints is not empty. The switch writes its state straight into the
                    // view model.
                    PuntosPesos(
                        modifier = Modifier.padding(dp_16),
                        isToShowInfo = cmrPuntosViewState.isPaymentOptionEnabled,
                        points = range?.pointsInDecimal ?: cmrPuntosViewState.pointsInDecimal,
                        balanceInPesos = range?.balanceInPesos ?: cmrPuntosViewState.balanceInPesos,
                        enableSwitch = cmrPuntosViewState.isPaymentOptionEnabled,
                        isToShowBankValidation = !cmrPuntosViewState.isUserValidated,
                        disabledReasons = cmrPuntosViewState.disabledReasons,
                        selectedPaymentOptionType = selectedPaymentOption.type,
                        invoiceUiState = viewModel.invoiceUiState.value,
                        bankValidationClick = { viewModel.reloadDataAfterPuntosBankValidation() },
                        isToShowInfoText = cmrPuntosViewState.rangePoints.isNotEmpty(),
                        editIconClick = onEditPointsClick,
                        onSwitchClicked = { viewModel.isCMRPuntosSwitchEnabled.value = it },
                    )
                }
            }
            // Uses the same condition as the points card, so the card and this heading appear or
            // vanish together.
            if (cmrPuntosViewState.shouldShowCMRPuntosPaymentOption) item { PayWithCmr() }
            item {
                // Cards are enabled exactly when the pay button is. Adding another card opens the
                // add-card sheet for the first option that holds cards, or with null when that
                // list is empty. No new payment options are ever passed here.
                PaymentOptionsListV2(
                    otherPaymentOptions = otherPaymentOptions,
                    paymentOptionsWithCards = paymentOptionsWithCards,
                    cards = cardsView,
                    cardsEnabled = isPaymentButtonEnabled,
                    addCardButtonText = stringResource(R.string.add_new_card),
                    yapePhoneNumber = viewModel.yapePhoneNumber,
                    yapeCode = viewModel.yapeCode,
                    newPaymentOptions = emptyList(),
                    addAnotherCard = {
                        viewModel.setShowAddCardBottomSheet(true, paymentOptionsWithCards.firstOrNull()?.paymentOption)
                    },
                )
            }
            // The options list has the coupon and invoice rows; the CMR Puntos split gives neither.
            if (onAddCouponClick != null) item {
                // The description and disabled reasons are read from couponData on every
                // recomposition. Removing falls back to a no-op unless the caller passes a
                // handler.
                CouponView(
                    isApplied = viewModel.isCouponDisabled.value,
                    description = viewModel.couponData.value.couponDescription,
                    onAddCoupon = onAddCouponClick,
                    onRemoveCoupon = onRemoveCouponClick,
                    disabledReason = viewModel.couponData.value.disabledReasons,
                )
            }
            // The caller's invoice slot is called with this item's scope, so it renders as one
            // more list item. Nothing is added when the slot is null.
            invoiceItem?.let { item { it(this) } }
            item {
                // The requester sits on the consents block so the caller can bring the consents
                // into view through viewRequester.
                Column(Modifier.bringIntoViewRequester(viewRequester).padding(dp_16)) {
                    consentsTemplateList.forEach { consent ->
                        Row {
                            Text(consent.displayText, Modifier.weight(1f))
                            // Each change reports only this consent, wrapped in a one-element
                            // list, together with its new state.
                            Switch(
                                checked = consent.isSwitchEnabled,
                                onCheckedChange = { viewModel.onConsentSwitchChanged(listOf(consent), it) },
                            )
                        }
                        if (consent.links.isNotEmpty()) {
                            // Shown only for consents that have links. The text is
                            // highlightedText, or templateName when highlightedText is empty, and
                            // a click reports the templateId rather than a link.
                            Text(
                                consent.highlightedText.ifEmpty { consent.templateName },
                                Modifier.clickable { onLinkClick(consent.templateId) },
                                textDecoration = TextDecoration.Underline,
                            )
                        }
                    }
                }
            }
        }
        // The label is the string resource id the caller chose.
        FilledButton(
            text = stringResource(paymentButtonText),
            onClick = onPayClick,
            modifier = Modifier.fillMaxWidth().padding(dp_16),
            enabled = isPaymentButtonEnabled,
        )
    }
    // Formatted in the US locale on each recomposition as the full month name, a two-digit day, a
    // four-digit year and 24-hour time with seconds. It is passed to the delete dialog together
    // with the cart id.
    val dateAndTime = SimpleDateFormat("MMMM dd, yyyy HH:mm:ss", Locale.US).format(Date())
    if (shouldShowDeleteCardDialog) {
        // Close and cancel both just clear the flag. Deleting does nothing when no card is marked
        // for deletion.
        DeleteCardDialog(
            cartId = viewModel.coreUserProfileHelper.getCartId(),
            dateAndTime = dateAndTime,
            onClose = { viewModel.shouldShowDeleteCardDialog.value = false },
            onDeleteCard = { viewModel.selectedCardForDeletion?.let { viewModel.deleteCard(it) } },
            onCancelDeleteCard = { viewModel.shouldShowDeleteCardDialog.value = false },
        )
    }
    // As on the options list: a forced single payment of a CMR card pays right away.
    val forcedPay = areInstallmentsCalledFromForcedExperience && localSelectedInstallment.installment == 1 &&
        localSelectedDeferredMonth == 0 && !wasInstallmentBottomSheetShown &&
        selectedPaymentOption.type == PaymentOptionType.CMR_CREDIT_CARD
    // forcedPay holds only when the forced experience asks for one installment, no deferred month,
    // the sheet has not been dismissed before, and the option is a CMR credit card. In that case
    // the button reads pay now and saving pays through onPayClick instead of updating the
    // installment. Dismissing marks the sheet as shown, so forcedPay is false on later openings.
    InstallmentsBottomSheet(
        cardId = selectedCard?.id,
        source = selectedCard?.source,
        paymentOptionType = selectedCard?.paymentOptionType,
        showBottomSheet = showInstallmentBottomSheet,
        installments = installments,
        localSelectedInstallment = localSelectedInstallment,
        localSelectedDeferredOption = localSelectedDeferredMonth,
        textButton = stringResource(if (forcedPay) R.string.pay_now else R.string.accept),
        onBottomSheetStateChanged = onShowInstallmentBottomSheetChange,
        onDeferredOptionSelected = { installment, index, source, cardId ->
            viewModel.onDeferredMonthSelected(installment, index, source, cardId)
        },
        onInstallmentSelected = { installment, index, source, cardId ->
            viewModel.onInstallmentSelected(installment, index, source, cardId)
        },
        onSaveInstallmentInfo = { installment, index, source ->
            if (forcedPay) onPayClick() else viewModel.updateInstallment(installment, index, source)
        },
        onDismissRequest = { viewModel.wasInstallmentBottomSheetShown.value = true },
    )
    if (showIncompatibleInstallmentsPromoDialog) {
        // Closing, going to the bag and continuing to buy all only hide the dialog; none of them
        // navigates here.
        IncompatibleInstallmentsPromoDialog(
            onClose = { onShowIncompatibleInstallmentsPromoDialogChange(false) },
            installmentsNumber = incompatibleInstallment.installment,
            incompatibleProducts = incompatibleProducts,
            compatibleProducts = compatibleProducts,
            onGoToBag = { onShowIncompatibleInstallmentsPromoDialogChange(false) },
            onContinueBuying = { onShowIncompatibleInstallmentsPromoDialogChange(false) },
        )
    }
    // Saving passes the capture intent id, the chosen option's type and id, and whether the split
    // mode is on. A tokenization failure raises the error dialog through the view model. The
    // progress callbacks are empty, so no progress dialog is shown from here.
    AddCardBottomSheet(
        showBottomSheet = showAddCardBottomSheet,
        paymentOption = paymentOptionForCardBottomSheet,
        url = captureIntentUrl,
        successUrl = viewModel.successUrl,
        failureUrl = viewModel.failureUrl,
        onBottomSheetStateChanged = onShowAddCardBottomSheetChange,
        onSaveCard = { viewModel.saveCard(captureIntentId, paymentOptionForCardBottomSheet.type, paymentOptionForCardBottomSheet.id, viewModel.isCmrPuntosSplitMode.value) },
        onSaveCardError = { viewModel.setShouldShowTokenizationErrorDialog(true) },
        showProgressDialog = {},
        dismissProgressDialog = {},
    )
}
