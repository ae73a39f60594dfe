/*
 * Adapts this screen's parameter names to the shared payment cards in the common package and holds
 * no state of its own. PuntosV2 feeds PuntosPesos. CartValueBelowMinUI and UnknownDisabledReasonUI
 * both draw the same CartValueBelowMin card and differ only in the tooltip resource and the
 * currency text they pass. IncompatibleCartUI feeds PuntosIncompatibleCart. In every wrapper,
 * textModifier becomes the card's cardModifier and spacing becomes its elevation, which defaults
 * to dp_1, so callers that omit spacing all get the same elevation.
 */
package com.welderel.checkout.payment.ui.compose.options_list_fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.ui.compose.common.CartValueBelowMin
import com.welderel.checkout.payment.ui.compose.common.PuntosIncompatibleCart
import com.welderel.checkout.payment.ui.compose.common.PuntosPesos
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.DisabledReasonViewState

/**
 * Points and pesos balance are taken as already formatted strings, so formatting happens in the
 * caller, not here; the two click lambdas and the switch callback are handed on untouched, so
 * their effects live with whoever supplies them.
 */
@Composable
fun PuntosV2(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    spacing: Dp = dp_1,
    isEnabled: Boolean,
    points: String,
    balanceInPesos: String,
    isIncompatibleCart: Boolean,
    hasPoints: Boolean,
    disabledReasons: List<DisabledReasonViewState>,
    bankValidationClick: () -> Unit,
    isSwitchOn: Boolean,
    selectedPaymentOptionType: PaymentOptionType,
    invoiceUiState: InvoiceUiState,
    editIconClick: () -> Unit,
    onSwitchClicked: (Boolean) -> Unit,
) {
    // Every argument is forwarded unchanged to PuntosPesos, by position: isEnabled is its
    // isToShowInfo, isIncompatibleCart its enableSwitch, hasPoints its isToShowBankValidation and
    // isSwitchOn its isToShowInfoText, so the two signatures must be kept in step when either
    // changes.
    PuntosPesos(
        modifier = modifier,
        cardModifier = textModifier,
        elevation = spacing,
        isToShowInfo = isEnabled,
        points = points,
        balanceInPesos = balanceInPesos,
        enableSwitch = isIncompatibleCart,
        isToShowBankValidation = hasPoints,
        disabledReasons = disabledReasons,
        selectedPaymentOptionType = selectedPaymentOptionType,
        invoiceUiState = invoiceUiState,
        bankValidationClick = bankValidationClick,
        isToShowInfoText = isSwitchOn,
        editIconClick = editIconClick,
        onSwitchClicked = onSwitchClicked
    )
}

/**
 * Card for a cart whose value is below the points minimum; the caller supplies both the points
 * text and the amount with its currency symbol.
 */
@Composable
fun CartValueBelowMinUI(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    spacing: Dp = dp_1,
    pointsText: String,
    pointsWithCurrencySymbol: String,
) {
    // The tooltip is resolved with stringResource during composition, so it follows the current
    // locale and configuration rather than being fixed by the caller.
    CartValueBelowMin(
        modifier = modifier,
        cardModifier = textModifier,
        elevation = spacing,
        points = pointsText,
        pointsWithCurrencySymbol = pointsWithCurrencySymbol,
        toolTipText = stringResource(R.string.puntos_cart_value_less_than_minimum)
    )
}

/**
 * Reuses the below-minimum card layout for disabled reasons that have no dedicated UI, so it takes
 * only the points text.
 */
@Composable
fun UnknownDisabledReasonUI(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    spacing: Dp = dp_1,
    pointsText: String
) {
    // An empty string is passed for the currency field and the tooltip is the generic
    // disabled-option resource, so this card differs from CartValueBelowMinUI only in those two
    // values.
    CartValueBelowMin(
        modifier = modifier,
        cardModifier = textModifier,
        elevation = spacing,
        points = pointsText,
        pointsWithCurrencySymbol = "",
        toolTipText = stringResource(R.string.disabled_payment_option_reason)
    )
}

/**
 * Unlike the two CartValueBelowMin wrappers, the tooltip text here comes from the caller instead
 * of a fixed string resource.
 */
@Composable
fun IncompatibleCartUI(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    spacing: Dp = dp_1,
    titleText: String,
    subText: String,
    minPoints: Int,
    isChecked: Boolean,
    isEnabled: Boolean,
    showTooltip: Boolean,
    clickActivarBtn: () -> Unit,
    toolTipText: String,
    onSwitchClicked: (Boolean) -> Unit,
) {
    // Forwards unchanged to PuntosIncompatibleCart. clickActivarBtn and onSwitchClicked are passed
    // through rather than handled here.
    // By position: minPoints is its subTextColor, isChecked its isToShowBankValidation, isEnabled
    // its isToShowInfo and showTooltip its enableSwitch.
    PuntosIncompatibleCart(
        modifier = modifier,
        cardModifier = textModifier,
        elevation = spacing,
        titleText = titleText,
        subText = subText,
        subTextColor = minPoints,
        isToShowBankValidation = isChecked,
        isToShowInfo = isEnabled,
        enableSwitch = showTooltip,
        clickActivarBtn = clickActivarBtn,
        toolTipText = toolTipText,
        onSwitchClicked = onSwitchClicked
    )
}
