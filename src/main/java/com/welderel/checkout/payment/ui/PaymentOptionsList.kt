/*
 * Draws a list of card payment options in a full-size box, layered with an add-debit-card sheet,
 * an add-card sheet and, while flagged, a tokenization error dialog. All state comes in through
 * parameters and every user action leaves through callbacks, so the caller owns what is shown. A
 * saved card reports the current capture intent id and card option, then onCardAdded. A failed
 * save reports null with that option, then onError. The dialog's visibility is reported back to
 * the caller when the flag changes and when the dialog closes.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.ui.compose.bottomsheet.AddCardBottomSheet
import com.welderel.checkout.payment.ui.compose.bottomsheet.AddDebitCardBottomSheet
import com.welderel.checkout.payment.ui.compose.common.TokenizationErrorDialog
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PaymentOptionsWithCardsList
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A card captured in the add-card sheet: [publicToken] is the capture intent the card is saved under. */
class CapturedCard(val publicToken: String)

/**
 * The payment options that take cards, with the add-card and add-debit-card sheets and the
 * tokenization error dialog. Not embedded, the list scrolls on its own.
 */
@Composable
fun PaymentOptionsList(
    cardList: List<PaymentOptionView>,
    isEmbedded: Boolean,
    showTokenizeError: Boolean,
    showAddDebitCardBottomSheet: Boolean,
    paymentOptionForDebitCardBottomSheet: SimplePaymentOption,
    showAddCardBottomSheet: Boolean,
    paymentOptionForCardBottomSheet: SimplePaymentOption,
    captureIntentId: String,
    captureIntentUrl: String,
    successUrl: String,
    failureUrl: String,
    coreUserProfileHelper: CoreUserProfileHelper,
    onCardSelected: (SimplePaymentOption) -> Unit,
    onError: () -> Unit,
    onAddDebitCardBottomSheetDismiss: () -> Unit,
    onAddCardBottomSheetDismiss: () -> Unit,
    showProgress: () -> Unit,
    dismissProgress: () -> Unit,
    onDebitCaptureIntentComplete: (CapturedCard?, SimplePaymentOption) -> Unit,
    onCardAdded: () -> Unit,
    onErrorVisibilityChanged: (Boolean) -> Unit,
) {
    // The sheet's web view keeps the first callbacks it gets, so they read the latest values.
    val intentId by rememberUpdatedState(captureIntentId)
    val cardOption by rememberUpdatedState(paymentOptionForCardBottomSheet)
    /**
     * Lets the caller pass a new completion lambda on each recomposition without the sheet calling
     * a stale one.
     */
    val onComplete by rememberUpdatedState(onDebitCaptureIntentComplete)
    Box(Modifier.fillMaxSize()) {
        // When embedded there is no scroll modifier, so the enclosing layout does the scrolling;
        // otherwise the remembered scroll state keeps its position across recompositions.
        Column(if (isEmbedded) Modifier else Modifier.verticalScroll(rememberScrollState())) {
            PaymentOptionsWithCardsList(views = cardList)
        }
        // Dismiss is reported only when visibility turns false, and a choice in this sheet goes
        // straight to onCardSelected with no capture intent or progress handling.
        AddDebitCardBottomSheet(
            showBottomSheet = showAddDebitCardBottomSheet,
            paymentOption = paymentOptionForDebitCardBottomSheet,
            coreUserProfileHelper = coreUserProfileHelper,
            onBottomSheetStateChanged = { visible -> if (!visible) onAddDebitCardBottomSheetDismiss() },
            onAddCard = onCardSelected,
        )
        // On both outcomes onComplete runs first, so the caller records the card, or null, before
        // onCardAdded or onError reacts; showing and hiding progress is left to the caller.
        AddCardBottomSheet(
            showBottomSheet = showAddCardBottomSheet,
            paymentOption = paymentOptionForCardBottomSheet,
            url = captureIntentUrl,
            successUrl = successUrl,
            failureUrl = failureUrl,
            onBottomSheetStateChanged = { visible -> if (!visible) onAddCardBottomSheetDismiss() },
            onSaveCard = {
                onComplete(CapturedCard(intentId), cardOption)
                onCardAdded()
            },
            onSaveCardError = {
                onComplete(null, cardOption)
                onError()
            },
            showProgressDialog = showProgress,
            dismissProgressDialog = dismissProgress,
        )
    }
    /**
     * Keyed on the flag, so the caller hears the value on first composition and again only when it
     * changes; recompositions with an unchanged value report nothing.
     */
    LaunchedEffect(showTokenizeError) { onErrorVisibilityChanged(showTokenizeError) }
    if (showTokenizeError) {
        // Closing only reports false, and the dialog stays until the caller passes
        // showTokenizeError as false; the timestamp uses the US locale and is formatted again on
        // each composition.
        TokenizationErrorDialog(
            dialogTitle = stringResource(R.string.error_we_are_sorry),
            dialogMessage = stringResource(R.string.catalyst_api_error_description_cc),
            btnText = stringResource(R.string.acept),
            cartId = coreUserProfileHelper.getCartId(),
            dateAndTime = SimpleDateFormat("MMMM dd, yyyy HH:mm:ss", Locale.US).format(Date()),
            onClose = { onErrorVisibilityChanged(false) },
        )
    }
}
