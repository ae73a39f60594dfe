/*
 * Shows a modal bottom sheet where the user picks an installment count and, when the chosen
 * installment has two or more deferred options, a deferred option, then confirms with a button.
 * The showBottomSheet flag opens the sheet, and every change in visibility is reported back
 * through onBottomSheetStateChanged. For CMR credit cards the sheet reopens after any close other
 * than the close icon or the confirm button. No selection is held here: radio taps go up through
 * callbacks with source and cardId (empty string when null), and the checked rows follow
 * localSelectedInstallment and localSelectedDeferredOption, so a tap shows only once the caller
 * passes new values.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import dimens.Dimens
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.coroutines.launch
import app.ui5.FilledButton as PrimaryButton
import app.ui5.RadioItem as RadioRow

/**
 * Font size shared by the deferred and installment section headings.
 */
private val sp16 = 16.sp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InstallmentsBottomSheet(
    cardId: String?,
    source: String?,
    paymentOptionType: PaymentOptionType?,
    showBottomSheet: Boolean,
    installments: List<Installment>,
    localSelectedInstallment: Installment,
    localSelectedDeferredOption: Int,
    textButton: String,
    onBottomSheetStateChanged: (Boolean) -> Unit,
    onDeferredOptionSelected: (
        Installment,
        Int,
        String,
        String
    ) -> Unit,
    onInstallmentSelected: (
        Installment,
        Int,
        String,
        String
    ) -> Unit,
    onSaveInstallmentInfo: (
        Installment,
        Int,
        String
    ) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Starts hidden so the first open goes through the showBottomSheet effect, and
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    val coroutineScope = rememberCoroutineScope()
    // Set by the close icon and the confirm button just before hiding, so the reopen effect can
    // tell those closes apart from a swipe or a scrim tap; reset to false each time
    // showBottomSheet becomes true.
    var isCloseWithButton by remember { mutableStateOf(false) }

    // Runs on first composition and on each change of showBottomSheet, but only the true case
    // acts, so a change to false does not hide the sheet from here.
    LaunchedEffect(key1 = showBottomSheet) {
        if (showBottomSheet) {
            isCloseWithButton = false
            coroutineScope.launch { bottomSheetState.show() }
        }
    }

    // For CMR credit cards the sheet is shown again unless it was closed with a button.
    LaunchedEffect(key1 = bottomSheetState.currentValue) {
        // All four conditions must hold: a swipe down on a CMR card while showBottomSheet is still
        // true shows the sheet again, while any other payment type, or a close via icon or button,
        // leaves it hidden.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden && showBottomSheet && paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD && isCloseWithButton.not()) {
            bottomSheetState.show()
        }
    }

    // Fires on the initial false and on every later change of isVisible, so the caller hears about
    // swipes and scrim taps as well as button closes.
    LaunchedEffect(bottomSheetState.isVisible) {
        onBottomSheetStateChanged(bottomSheetState.isVisible)
    }

    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = dp_16, topEnd = dp_16),
        sheetContent = {
            BoxWithConstraints {
                // The sheet takes a fixed 80% of the available height whatever its content, e.g.
                // maxHeight 800dp gives 640dp, and the inner column scrolls within it.
                val modalHeight = maxHeight * 0.80f
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .height(modalHeight)
                    .background(Color.White)
                ) {
                    // Drag handle drawn at the top; it is decorative, so it has no content
                    // description.
                    Image(
                        painter = painterResource(id = R.drawable.view_rectangle),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dp_16)
                            .size(Dimens.handleWidth, Dimens.handleHeight)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_address),
                        contentDescription = "close icon",
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = dp_16)
                            .clickable {
                                // The flag is set before hide runs, so when currentValue settles
                                // at Hidden the reopen effect already sees a button close and does
                                // not show the sheet again.
                                onDismissRequest()
                                isCloseWithButton = true
                                coroutineScope.launch { bottomSheetState.hide() }
                            }
                    )
                    // Scrollable middle region between the fixed header images and the footer
                    // button; navigation bar padding keeps the last rows clear of the system bar.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dp_20, end = dp_20)
                        .navigationBarsPadding()
                        .verticalScroll(rememberScrollState())
                    ) {
                        // With zero or one deferred option the section is skipped, yet
                        // localSelectedDeferredOption is still passed along and used for the badge
                        // lookup below.
                        if (localSelectedInstallment.deferred.size > 1) {
                            Text(
                                text = stringResource(id = R.string.select_deferred),
                                modifier = Modifier.padding(bottom = dp_8),
                                fontSize = sp16,
                                fontWeight = FontWeight.Bold
                            )
                            Column(modifier = Modifier.padding(bottom = dp_20)) {
                                // Rows keep the list order, and the index is both compared with
                                // localSelectedDeferredOption and sent up. Month 0 is labelled pay
                                // now; any other month, e.g. 3, is formatted into the deferred
                                // months text.
                                localSelectedInstallment.deferred.forEachIndexed { index, option ->
                                    val displayText = if (option.month == 0) {
                                        stringResource(id = R.string.pay_now)
                                    } else {
                                        String.format(
                                            stringResource(
                                                id = R.string.deferred_months,
                                                option.month
                                            )
                                        )
                                    }
                                    RadioRow(
                                        modifier = Modifier.padding(vertical = dp_10),
                                        selected = index == localSelectedDeferredOption,
                                        label = displayText
                                    ) { checked ->
                                        if (checked) {
                                            // Only a check acts; the installment goes up unchanged
                                            // with the newly chosen deferred index.
                                            onDeferredOptionSelected(
                                                localSelectedInstallment,
                                                index,
                                                source ?: "",
                                                cardId ?: ""
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        Text(
                            text = stringResource(id = R.string.select_installment),
                            modifier = Modifier.padding(bottom = dp_8),
                            fontSize = sp16,
                            fontWeight = FontWeight.Bold
                        )
                        Column {
                            // Selection is matched on the installment count alone, so two entries
                            // with the same count would both show as selected.
                            installments.forEach { installment ->
                                Row(
                                    modifier = Modifier.padding(vertical = dp_10),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    val isSelected = installment.installment == localSelectedInstallment.installment
                                    // A count of 1 gets the no-installments label; any other
                                    // count, e.g. 6, is formatted into the
                                    // more-than-one-installment text.
                                    val displayText = if (installment.installment == 1) {
                                        stringResource(id = R.string.no_installments_button)
                                    } else {
                                        String.format(
                                            stringResource(id = R.string.more_than_one_installment),
                                            installment.installment
                                        )
                                    }
                                    RadioRow(
                                        selected = isSelected,
                                        label = displayText
                                    ) { checked ->
                                        if (checked) {
                                            // The current deferred index is kept when switching
                                            // installments, even if the new installment has fewer
                                            // deferred options; the badge check below then gets
                                            // null from getOrNull and shows no badge.
                                            onInstallmentSelected(
                                                installment,
                                                localSelectedDeferredOption,
                                                source ?: "",
                                                cardId ?: ""
                                            )
                                        }
                                    }
                                    // The price text appears only when the installment carries an
                                    // amount.
                                    installment.amount?.let { amount ->
                                        Text(
                                            text = amount.formatted,
                                            modifier = Modifier.padding(start = dp_4),
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                    // The badge needs the deferred entry at the current index to
                                    // exist and to have quotaPromotions with status exactly
                                    // "ENABLED"; a missing entry, missing promotions or any other
                                    // status shows nothing.
                                    if (installment.deferred.getOrNull(localSelectedDeferredOption)?.quotaPromotions?.status == "ENABLED") {
                                        WithoutInterestBadge()
                                    }
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dp_10))
                    // The footer sits outside the scroll region so the button stays in view;
                    // shadowElevation turns dp into pixels, e.g. density 2.0 times 16 gives 32px.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer { shadowElevation = density * dp_16.value }
                        .background(Color.White)
                        .padding(dp_20)) {
                        // Saves the current installment and deferred index with source only, no
                        // cardId, then marks a button close before hiding so the CMR reopen rule
                        // does not fire.
                        PrimaryButton(
                            text = textButton,
                            onClick = {
                                onSaveInstallmentInfo(localSelectedInstallment, localSelectedDeferredOption, source ?: "")
                                isCloseWithButton = true
                                coroutineScope.launch { bottomSheetState.hide() }
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        },
        content = {},
    )
}

/**
 * Green label beside an installment; the padding before the background gives an 8dp gap from the
 * amount, and the padding after it adds 4dp of fill on each side of the text.
 */
@Composable
private fun WithoutInterestBadge() {
    Text(
        text = stringResource(id = R.string.without_interest),
        modifier = Modifier
            .padding(start = dp_8)
            .background(colorResource(id = R.color.light_green_D7F0D9))
            .padding(start = dp_4, end = dp_4),
        color = colorResource(id = R.color.dark_green),
    )
}
