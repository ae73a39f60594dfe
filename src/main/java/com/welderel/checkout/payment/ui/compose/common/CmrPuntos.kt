/*
 * Renders the card rows that offer paying with CMR points during checkout, each in a Card with
 * rounded corners and caller-supplied elevation. The cards hold no state of their own. Every flag,
 * text and callback comes from the caller, and user actions only go back out through
 * onSwitchClicked, the bank validation click or the edit icon click. PuntosPesos and
 * PuntosPromotion choose at most one trailing control through a fixed chain of checks: an
 * activation button, an info tooltip, a "no disponible" label or the switch. CmrPointsNotEnough
 * and CartValueBelowMin draw a dimmed, read-only variant with a tooltip. PuntosIncompatibleCart
 * stacks its optional parts vertically. The private preview functions at the end feed sample
 * values into each card.
 */
package com.welderel.checkout.payment.ui.compose.common

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import buttons.Variant
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_25
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.InvoiceUiState
import components.TextButton
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.DisabledReasonViewState
import designsystem.HeadingTooltip
import app.checkout.theme.AppTheme
import theme.ThemedContent
import tokens.ColorToken
import app.alert.TooltipPosition

/**
 * Small outlined text button with a stone-colored 1dp border, used by PuntosPesos and
 * PuntosIncompatibleCart. The click is forwarded unchanged to onClick, and no state is kept here.
 */
@Composable
internal fun BankValidationButton(
    onClick: () -> Unit,
) {
    TextButton(
        text = stringResource(R.string.activate),
        onClick = { onClick() },
        variant = Variant.SMALL,
        border = BorderStroke(dp_1, ColorToken.STONE06.color),
        textStyle = AppTheme.localTypography.current.subtitleSMMedium,
        contentPadding = PaddingValues(horizontal = dp_20, vertical = dp_8)
    )
}

/**
 * Activation button used only by PuntosPromotion. It differs from BankValidationButton in having a
 * white background, a thicker 2dp neutral border, 20dp rounded corners, the larger
 * subtitleLGMedium text and 8dp of outer padding.
 */
@Composable
private fun BankValidationButtonWithPromo(
    onClick: () -> Unit,
) {
    Button(
    	onClick = { onClick() },
    	modifier = Modifier.padding(dp_8),
        shape = RoundedCornerShape(dp_20),
        border = BorderStroke(dp_2, colorResource(R.color.neutral)),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        contentPadding = PaddingValues(horizontal = dp_25, vertical = dp_5),
    ) {
        Text(text = stringResource(R.string.activate), style = AppTheme.localTypography.current.subtitleLGMedium)
    }
}

/**
 * Second line under the points text in PuntosPesos. When isToShowInfo is true, the "no disponible"
 * resource text replaces the balance, and the balanceInPesos value is ignored entirely.
 */
@Composable
private fun PuntosSubText(isToShowInfo: Boolean, balanceInPesos: String) {
    if (isToShowInfo) {
        CustomFlowRow {
            Text(
                text = stringResource(R.string.no_disponible),
                style = AppTheme.localTypography.current.subtitleSMRegular
            )
        }
    } else {
        // Balance branch: the caller's preformatted string is shown as-is in NEUTRAL08, while the
        // info branch above keeps the default text color.
        CustomFlowRow {
            Text(
                text = balanceInPesos,
                color = ColorToken.NEUTRAL08.color,
                style = AppTheme.localTypography.current.subtitleSMRegular,
            )
        }
    }
}

/**
 * Controlled switch: the drawn state is always the checked argument. A toggle only reports the new
 * value through onCheckedChange, so the switch flips visually only once the caller recomposes with
 * the updated value.
 */
@Composable
private fun PuntosSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
	Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = Modifier.minimumInteractiveComponentSize(),
        colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.neutral),
            checkedTrackColor = colorResource(R.color.neutral_track),
            uncheckedThumbColor = colorResource(R.color.switch_thumb_white),
            uncheckedTrackColor = colorResource(R.color.medium_grey)
        )
    )
}

// Enlarges the touch area of the content to at least the given size.
internal fun Modifier.minimumTouchTarget(size: DpSize): Modifier =
    this.then(MinimumTouchTargetModifier(size))

/**
 * Points card with the points text and a balance line on the left, an optional edit icon, and then
 * at most one trailing control. modifier applies to the inner row (padding, content layout), and
 * cardModifier applies to the card itself after fillMaxWidth.
 */
@Composable
internal fun PuntosPesos(
    modifier: Modifier,
    cardModifier: Modifier = Modifier,
    elevation: Dp = dp_1,
    isToShowInfo: Boolean,
    points: String,
    balanceInPesos: String,
    enableSwitch: Boolean,
    isToShowBankValidation: Boolean,
    disabledReasons: List<DisabledReasonViewState>,
    selectedPaymentOptionType: PaymentOptionType,
    invoiceUiState: InvoiceUiState,
    bankValidationClick: () -> Unit,
    isToShowInfoText: Boolean,
    editIconClick: () -> Unit,
    onSwitchClicked: (Boolean) -> Unit,
) {
    // Read once from the current view configuration and passed to minimumTouchTarget, so the edit
    // icon's touch area follows the device's minimum touch target size.
    val minimumSize = LocalViewConfiguration.current.minimumTouchTargetSize
    Card(
        modifier = Modifier.fillMaxWidth().then(other = cardModifier),
        shape = RoundedCornerShape(dp_10),
        elevation = elevation
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().then(other = modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all width left over after the icon and the trailing
            // control, which pushes those controls to the row's end and lets long point texts wrap
            // instead of overlapping them.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = points,
                    style = AppTheme.localTypography.current.subtitleLGMedium
                )
                PuntosSubText(isToShowInfo, balanceInPesos)
            }
            // isToShowInfoText controls only the edit icon; it has no effect on the info text in
            // PuntosSubText, which is driven by isToShowInfo.
            if (isToShowInfoText) {
                Icon(
                    imageVector = Icons.Outlined.Edit,
                    contentDescription = null,
                    modifier = Modifier
                        .minimumTouchTarget(minimumSize)
                        .clickable(onClick = editIconClick)
                )
            }
            // Bank validation wins over everything else. Otherwise the switch appears only when
            // all three hold: the option is CMR_CREDIT_CARD or TYPE_NOT_KNOWN, disabledReasons is
            // empty, and the invoice contacto is null or empty. For example, CMR_CREDIT_CARD with
            // no reasons and a null paymentInvoice shows the switch. The same case with a
            // non-empty contacto, or with any single disabled reason, leaves the trailing slot
            // empty.
            if (isToShowBankValidation) {
                BankValidationButton(bankValidationClick)
            } else if (selectedPaymentOptionType in listOf(
                    PaymentOptionType.CMR_CREDIT_CARD,
                    PaymentOptionType.TYPE_NOT_KNOWN
                ) && disabledReasons.isEmpty() &&
                invoiceUiState.paymentInvoice?.contacto.isNullOrEmpty()
            ) {
                PuntosSwitch(enableSwitch, onSwitchClicked)
            }
        }
    }
}

/**
 * Read-only card for when the available points cannot be used. The icon, the points line and the
 * explanation are drawn at half alpha. The right side shows a grey "no disponible" label and an
 * info tooltip, and no click callback is taken.
 */
@Composable
internal fun CmrPointsNotEnough(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier,
    elevation: Dp = dp_1,
    pointsInDecimal: String,
    pointsWithCurrencySymbol: String,
) {
    val context = LocalContext.current
    val payByCmrPoints = String.format(stringResource(R.string.pay_by_cmr_points), pointsInDecimal)
    SpannableString(payByCmrPoints).setSpan(
        ImageSpan(context, R.drawable.ic_white_cmr_puntos),
        payByCmrPoints.length - 1,
        payByCmrPoints.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .then(other = cardModifier),
        shape = RoundedCornerShape(dp_10),
        elevation = elevation
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().then(other = modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 30dp circular icon is drawn at 0.5 alpha, matching the dimmed texts so the whole
            // left side reads as disabled.
            Image(
                painter = painterResource(R.drawable.ic_circular_cmr_puntos),
                contentDescription = null,
                modifier = Modifier.width(dp_30).height(dp_30).alpha(0.5f)
            )
            Spacer(modifier = Modifier.width(dp_8))
            // weight(1f) makes the text column take the width between the icon and the trailing
            // label, so the label stays at the row's end.
            Column(modifier = Modifier.weight(1f).align(Alignment.CenterVertically)) {
                Row(
                    modifier = Modifier.fillMaxWidth().alpha(0.5f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The puntos_redeem_from template is filled with pointsInDecimal by
                    // String.format, which uses the default locale. weight(1f, fill = false) lets
                    // the text shrink and wrap when space runs out without stretching, so the
                    // small points icon stays right after the text instead of jumping to the
                    // column's edge.
                    Text(
                        text = String.format(stringResource(R.string.puntos_redeem_from), pointsInDecimal),
                        modifier = Modifier.weight(1f, fill = false),
                        style = AppTheme.localTypography.current.subtitleMDRegular
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_cmr_puntos),
                        contentDescription = null,
                        modifier = Modifier.padding(start = dp_4),
                        alpha = 0.5f
                    )
                }
                Spacer(modifier = Modifier.height(dp_2))
                // Explanation line dimmed by both the grey_767676 color and 0.5 alpha.
                Text(
                    text = stringResource(R.string.text_not_enough_points),
                    modifier = Modifier.alpha(0.5f),
                    color = colorResource(R.color.grey_767676),
                    style = AppTheme.localTypography.current.subtitleMDRegular
                )
            }
            // An empty Spacer with padding(dp_8) pads all four sides, so it occupies 16dp by 16dp,
            // giving a 16dp horizontal gap before the label.
            Spacer(modifier = Modifier.padding(dp_8))
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.no_disponible),
                    color = colorResource(R.color.button_disabled_text_grey),
                    style = AppTheme.localTypography.current.subtitleMDMedium
                )
                // The tooltip text is the puntos_cart_value_less_than_minimum template with
                // pointsWithCurrencySymbol substituted; wrapping it in SpannableString and calling
                // toString hands the tooltip a plain String with the same characters. Tapping
                // targets are set by HeadingTooltip, whose content here is only the info icon.
                HeadingTooltip(
                    modifier = Modifier,
                    text = "",
                    tooltipText = SpannableString(
                        String.format(
                            stringResource(R.string.puntos_cart_value_less_than_minimum),
                            pointsWithCurrencySymbol
                        )
                    ).toString(),
                    false,
                    false,
                    tooltipPosition = TooltipPosition.BOTTOM,
                    false,
                    null,
                    true,
                    3000L
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Promotion variant of the points card: a circular icon, the points text with a points icon
 * wrapped in an explanatory tooltip, and a trailing control picked by an ordered chain of checks.
 * Unlike PuntosPesos, it shows no balance line and no edit icon, and it explains each blocked case
 * with its own tooltip instead of leaving the slot empty.
 */
@Composable
internal fun PuntosPromotion(
    modifier: Modifier,
    cardModifier : Modifier,
    isToShowInfo: Boolean,
    elevation: Dp = dp_1,
    points: String,
    enableSwitch: Boolean,
    isToShowBankValiation: Boolean,
    selectedPaymentOptionType: PaymentOptionType,
    invoiceUiState: InvoiceUiState,
    onSwitchClicked: (Boolean) -> Unit,
    bankValidationClick: () -> Unit,
    disabledReasonsType: List<DisabledReasonViewState>
) {
    // Shared by the three info icons below so each one's touch area is at least the platform
    // minimum touch target.
    val minimumSize = LocalViewConfiguration.current.minimumTouchTargetSize
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .then(other = cardModifier),
        shape = RoundedCornerShape(dp_10),
        elevation = elevation
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().then(other = modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This circular icon is never dimmed, even when the points text is.
            Image(
                painter = painterResource(R.drawable.ic_circular_cmr_puntos),
                contentDescription = null,
                modifier = Modifier.width(dp_30).height(dp_30)
            )
            Spacer(modifier = Modifier.width(dp_8))
            // fillMaxWidth combined with weight(1f) makes this inner row take the width between
            // the icon and the trailing control.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tooltip's content is the points row itself, so the explanation about paying
                // only 10 pesos is attached to the points text rather than to a separate icon.
                HeadingTooltip(
                    modifier = Modifier,
                    text = "",
                    tooltipText = stringResource(R.string.txt_use_cmr_points_by_paying_only_10_pesos),
                    false,
                    false,
                    tooltipPosition = TooltipPosition.BOTTOM,
                    false,
                    null,
                    true,
                    3000L
                ) {
                    // The points text drops to half alpha if any of these holds: bank validation
                    // pending, isToShowInfo set, or at least one disabled reason of any type. The
                    // points icon next to it keeps full alpha. For example, a single
                    // CANJEA_MULTIPLE_QUANTITY_NOT_SUPPORTED reason dims the text even though the
                    // switch check below looks only at two specific reason types.
                    val isDisabled = isToShowBankValiation || isToShowInfo || disabledReasonsType.isNotEmpty()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = points,
                            modifier = if (isDisabled) Modifier.alpha(0.5f) else Modifier,
                            style = AppTheme.localTypography.current.subtitleLGMedium
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_cmr_puntos),
                            contentDescription = null,
                            modifier = Modifier.padding(start = dp_4)
                        )
                    }
                }
            }
            // padding(dp_8) on an empty Spacer yields a 16dp gap between the points area and the
            // trailing control.
            Spacer(modifier = Modifier.padding(dp_8))
            // First check in the chain: a pending bank validation shows the promo activation
            // button, and nothing after this point is evaluated.
            if (isToShowBankValiation) {
                BankValidationButtonWithPromo(bankValidationClick)
            } else if (selectedPaymentOptionType !in listOf(
                    PaymentOptionType.CMR_CREDIT_CARD,
                    PaymentOptionType.TYPE_NOT_KNOWN
                )
            ) {
                HeadingTooltip(
                    modifier = Modifier,
                    text = "",
                    tooltipText = stringResource(
                        R.string.tooltip_you_can_cmr_points_only_with_cmr_card
                    ),
                    false,
                    false,
                    tooltipPosition = TooltipPosition.TOP,
                    false,
                    null,
                    true,
                    3000L
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        modifier = Modifier.minimumTouchTarget(minimumSize)
                    )
                }
            } else {
                // Third check: a gift-card reason anywhere in the list takes priority over the
                // invoice check and over the multiple-quantity reason. Reason types other than the
                // two tested in this function do not block the switch.
                if (disabledReasonsType.isNotEmpty() && disabledReasonsType.any {
                        it.type == CmrPuntosDisabledReasonType.UNSUPPORTED_GIFT_CARD_PRODUCT
                    }) {
                    HeadingTooltip(
                        modifier = Modifier,
                        text = "",
                        tooltipText = stringResource(
                            R.string.txt_cmr_redemption_not_available_for_gc
                        ),
                        false,
                        false,
                        tooltipPosition = TooltipPosition.BOTTOM,
                        false,
                        null,
                        true,
                        3000L
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            modifier = Modifier.minimumTouchTarget(minimumSize)
                        )
                    }
                    // Exits the lambda of the outer card Row, not the tooltip lambda, so the
                    // invoice check and the switch below are skipped once the gift-card tooltip is
                    // drawn.
                    return@Row
                }
                val invoice = invoiceUiState.paymentInvoice
                // Fourth check: the tooltip appears only when the invoice and its contacto are
                // both present and the contacto is non-empty. A null invoice or a null contacto
                // compares as false and falls through to the switch path. This is the opposite of
                // PuntosPesos's isNullOrEmpty condition, which permits its switch.
                if (invoice?.contacto?.isNotEmpty() == true) {
                    HeadingTooltip(
                        modifier = Modifier,
                        text = "",
                        tooltipText = stringResource(
                            R.string.payment_method_not_available_for_invoice
                        ),
                        false,
                        false,
                        tooltipPosition = TooltipPosition.BOTTOM,
                        false,
                        null,
                        true,
                        3000L
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            modifier = Modifier.minimumTouchTarget(minimumSize)
                        )
                    }
                } else {
                    // Fifth check: a multiple-quantity reason replaces the switch with a "no
                    // disponible" label and a tooltip that opens to the left, keeping it inside
                    // the card's right edge.
                    if (disabledReasonsType.isNotEmpty() && disabledReasonsType.any {
                            it.type == CmrPuntosDisabledReasonType.CANJEA_MULTIPLE_QUANTITY_NOT_SUPPORTED
                        }) {
                        // align(CenterVertically) comes from the outer card Row's scope, so the
                        // label block stays centred against the icon and points text.
                        Row(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.no_disponible),
                                style = AppTheme.localTypography.current.subtitleMDMedium,
                                color = colorResource(R.color.dim_gray)
                            )
                            HeadingTooltip(
                                modifier = Modifier,
                                text = "",
                                tooltipText = stringResource(
                                    R.string.txt_promo_not_applicable
                                ),
                                false,
                                false,
                                tooltipPosition = TooltipPosition.LEFT,
                                false,
                                null,
                                true,
                                3000L
                            ) {
                                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                            }
                        }
                        // Again returns from the outer card Row's lambda, so the PuntosSwitch
                        // below is not composed alongside the label.
                        return@Row
                    }
                    // Reached only when bank validation is not pending, the type is
                    // CMR_CREDIT_CARD or TYPE_NOT_KNOWN, there is no gift-card or
                    // multiple-quantity reason, and no invoice contacto is set. The switch then
                    // shows enableSwitch as its checked state.
                    PuntosSwitch(enableSwitch, onSwitchClicked)
                }
            }
        }
    }
}

/**
 * Column card that stacks a title, a colored sub text, and up to three optional parts in fixed
 * order: the activation button, the info tooltip and the switch. The three flags are independent,
 * so any combination of these parts can appear together.
 */
@Composable
internal fun PuntosIncompatibleCart(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier,
    elevation: Dp = dp_1,
    titleText: String,
    subText: String,
    subTextColor: Int,
    isToShowBankValidation: Boolean,
    isToShowInfo: Boolean,
    enableSwitch: Boolean,
    clickActivarBtn: () -> Unit,
    toolTipText:String,
    onSwitchClicked: (Boolean) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth().then(other = cardModifier),
        shape = RoundedCornerShape(dp_10),
        elevation = elevation
    ) {
        Column(modifier = Modifier.fillMaxWidth().then(other = modifier)) {
            Text(
                text = titleText,
                style = AppTheme.localTypography.current.subtitleLGMedium
            )

            // subTextColor must be a color resource id, because colorResource resolves it at
            // composition time; a raw ARGB value would not be accepted as an id.
            Text(
                text = subText,
                color = colorResource(subTextColor),
                style = AppTheme.localTypography.current.subtitleSMRegular
            )
            if (isToShowBankValidation) {
                BankValidationButton(onClick = clickActivarBtn)
            }

            if (isToShowInfo){
                HeadingTooltip(
                    modifier = Modifier,
                    text = "",
                    tooltipText = toolTipText,
                    false,
                    false,
                    tooltipPosition = TooltipPosition.BOTTOM,
                    false,
                    null,
                    true,
                    3000L
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }

            // Because enableSwitch is both the visibility condition and the checked value, a shown
            // switch is always drawn as on. Turning it off reports false through onSwitchClicked,
            // and if the caller stores that value, the switch disappears on the next composition.
            if (enableSwitch) {
                PuntosSwitch(enableSwitch, onSwitchClicked)
            }
        }
    }
}

/**
 * Read-only card for a cart below the minimum value. The points string is shown directly with its
 * icon at half alpha, and the right side shows a grey "no disponible" label with an info tooltip.
 * Unlike CmrPointsNotEnough, the tooltip template comes from the caller and there is no
 * explanation line.
 */
@Composable
internal fun CartValueBelowMin(
    modifier: Modifier = Modifier,
    cardModifier: Modifier = Modifier,
    elevation: Dp = dp_1,
    points:String,
    pointsWithCurrencySymbol: String,
    toolTipText: String,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .then(other = cardModifier),
        shape = RoundedCornerShape(dp_10),
        elevation = elevation
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().then(other = modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_circular_cmr_puntos),
                contentDescription = null,
                modifier = Modifier.width(dp_30).height(dp_30).alpha(0.5f)
            )
            Spacer(modifier = Modifier.width(dp_8))
            // weight(1f) gives the points column the width left after the icon and the trailing
            // label.
            Column(modifier = Modifier.weight(1f).align(Alignment.CenterVertically)) {
                Row(
                    modifier = Modifier.fillMaxWidth().alpha(0.5f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets long point texts wrap while keeping the points
                    // icon directly after the text.
                    Text(
                        text = points,
                        modifier = Modifier.weight(1f, fill = false),
                        color = colorResource(R.color.text_color_black),
                        style = AppTheme.localTypography.current.subtitleLGMedium
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_cmr_puntos),
                        contentDescription = null,
                        modifier = Modifier.padding(start = dp_4),
                        alpha = 0.5f
                    )
                }
            }
            // The empty Spacer with padding(dp_4) takes 8dp in each direction, giving an 8dp gap,
            // half the gap used in the other cards.
            Spacer(modifier = Modifier.padding(dp_4))
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.no_disponible),
                    color = colorResource(R.color.button_disabled_text_grey),
                    style = AppTheme.localTypography.current.subtitleMDMedium
                )
                // toolTipText is treated as a String.format template with pointsWithCurrencySymbol
                // as its only argument. A template without a format specifier is shown unchanged,
                // since extra arguments are ignored. A specifier that does not fit a String
                // argument, such as %d, throws during composition.
                HeadingTooltip(
                    modifier = Modifier,
                    text = "",
                    tooltipText = SpannableString(
                        String.format(toolTipText, pointsWithCurrencySymbol)
                    ).toString(),
                    false,
                    false,
                    tooltipPosition = TooltipPosition.BOTTOM,
                    false,
                    null,
                    true,
                    3000L
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Sample for the default PuntosPesos path: CMR card, no disabled reasons and isToShowInfoText on,
 * so the edit icon appears and the switch is drawn checked.
 */
@Composable
private fun PreviewPuntosWithPoints() {
    ThemedContent {
        PuntosPesos(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860 puntos",
            balanceInPesos = "Saldo en pesos: $70.420",
            enableSwitch = true,
            isToShowBankValidation = false,
            bankValidationClick = {},
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            isToShowInfo = false,
            isToShowInfoText = true,
            disabledReasons = listOf(),
            onSwitchClicked = {},
            editIconClick = {}
        )
    }
}

/**
 * isToShowInfo replaces the balance line with "no disponible". Because disabledReasons is empty,
 * the switch is still shown.
 */
@Composable
private fun PreviewPuntosWithPointsWithDisabledReason() {
    ThemedContent {
        PuntosPesos(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860 puntos",
            balanceInPesos = "Saldo en pesos: $70.420",
            enableSwitch = true,
            isToShowBankValidation = false,
            bankValidationClick = {},
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            isToShowInfo = true,
            isToShowInfoText = false,
            disabledReasons = listOf(),
            onSwitchClicked = {},
            editIconClick = {}
        )
    }
}

/**
 * Same inputs as the edit-icon sample below: no info text and no edit icon, leaving only the
 * points, the balance and the checked switch.
 */
@Composable
private fun PreviewPuntosWithPointsWithTooltip() {
    ThemedContent {
        PuntosPesos(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860 puntos",
            balanceInPesos = "Saldo en pesos: $70.420",
            enableSwitch = true,
            isToShowBankValidation = false,
            bankValidationClick = {},
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            isToShowInfo = false,
            isToShowInfoText = false,
            disabledReasons = listOf(),
            onSwitchClicked = {},
            editIconClick = {}
        )
    }
}

/**
 * With isToShowInfoText false, no edit icon is drawn here; the layout matches the tooltip sample
 * above.
 */
@Composable
private fun PreviewPuntosWithPointsWithEditIcon() {
    ThemedContent {
        PuntosPesos(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860 puntos",
            balanceInPesos = "Saldo en pesos: $70.420",
            enableSwitch = true,
            isToShowBankValidation = false,
            bankValidationClick = {},
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            isToShowInfo = false,
            isToShowInfoText = false,
            disabledReasons = listOf(),
            onSwitchClicked = {},
            editIconClick = {}
        )
    }
}

/**
 * isToShowBankValidation set, so the small activation button takes the switch's place.
 */
@Composable
private fun PreviewPuntosBankValidation() {
    ThemedContent {
        PuntosPesos(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860 puntos",
            balanceInPesos = "Saldo en pesos: $70.420",
            enableSwitch = true,
            isToShowBankValidation = true,
            bankValidationClick = {},
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            isToShowInfo = false,
            isToShowInfoText = false,
            disabledReasons = listOf(),
            onSwitchClicked = {},
            editIconClick = {}
        )
    }
}

/**
 * All three optional flags off, so only the title and the grey sub text are rendered.
 */
@Composable
private fun PreviewIncompatibleCart() {
    ThemedContent {
        PuntosIncompatibleCart(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            titleText = "You can use your CMR Points on this purchase",
            subText = "Each point is equivalent to $1",
            subTextColor = R.color.grey_767676,
            isToShowBankValidation = false,
            isToShowInfo = false,
            clickActivarBtn = {},
            enableSwitch = false,
            toolTipText = "",
            onSwitchClicked = {},
        )
    }
}

/**
 * Only isToShowInfo is set, adding an info icon whose tooltip reads the sample text.
 */
@Composable
private fun PreviewIncompatibleCartForMixedCase() {
    ThemedContent {
        PuntosIncompatibleCart(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            titleText = "You can use your CMR Points on this purchase",
            subText = "Each point is equivalent to $1",
            subTextColor = R.color.grey_767676,
            isToShowBankValidation = false,
            isToShowInfo = true,
            clickActivarBtn = {},
            enableSwitch = false,
            toolTipText = "Hi there",
            onSwitchClicked = {},
        )
    }
}

/**
 * Only bank validation is set, so the activation button appears under the two texts.
 */
@Composable
private fun PreviewIncompatibleCartAndNotBankValidated() {
    ThemedContent {
        PuntosIncompatibleCart(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            titleText = "You can use your CMR Points on this purchase",
            subText = "Each point is equivalent to $1",
            subTextColor = R.color.grey_767676,
            isToShowBankValidation = true,
            isToShowInfo = false,
            clickActivarBtn = {},
            enableSwitch = false,
            toolTipText = "",
            onSwitchClicked = {},
        )
    }
}

/**
 * The sample tooltip template holds no format specifier, so the point text passed alongside it
 * never appears in the tooltip.
 */
@Composable
private fun PreviewThirdPartyCartValueBelowMin(){
    ThemedContent {
        CartValueBelowMin(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            points = "365.860 pontos",
            pointsWithCurrencySymbol = "1 cmrpontos = $1",
            elevation = dp_1,
            toolTipText = "Utilise os pontos CMR em uma compra de mvnimo de $ 2.000, todavia, na sma conta o valor total da compra ethfghbobetdrbsdfguhs"
        )
    }
}

/**
 * Fills both CmrPointsNotEnough strings with sample values: the decimal points go into the redeem
 * line, and the currency string goes into the tooltip.
 */
@Composable
private fun PreviewCmrPointsNotEnough() {
    ThemedContent {
        CmrPointsNotEnough(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            pointsInDecimal = "365.860",
            pointsWithCurrencySymbol = "365.860 cmrpontos = 365.860 pesos COP",
        )
    }
}

/**
 * Promotion card with no flags set and a CMR option type. It runs through the whole chain and,
 * unless the default InvoiceUiState carries a contacto, ends at an unchecked switch.
 */
@Composable
private fun PreviewPuntosPromotion() {
    ThemedContent {
        PuntosPromotion(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860",
            isToShowBankValiation = false,
            isToShowInfo = false,
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            enableSwitch = false,
            invoiceUiState = InvoiceUiState(),
            onSwitchClicked = {},
            bankValidationClick = {},
            disabledReasonsType = listOf()
        )
    }
}

/**
 * isToShowInfo dims the points text, while the trailing chain still ends at the same unchecked
 * switch, because isToShowInfo is not part of that chain.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPuntosPromotionDisabled() {
    ThemedContent {
        PuntosPromotion(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860",
            isToShowBankValiation = false,
            isToShowInfo = true,
            enableSwitch = false,
            invoiceUiState = InvoiceUiState(),
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            onSwitchClicked = {},
            bankValidationClick = {},
            disabledReasonsType = listOf()
        )
    }
}

/**
 * Bank validation pending, so the white promo activation button replaces all later checks and the
 * points text is dimmed.
 */
@Composable
private fun PreviewPuntosPromotionWithBankValidation() {
    ThemedContent {
        PuntosPromotion(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            elevation = dp_1,
            points = "365.860",
            isToShowBankValiation = true,
            isToShowInfo = false,
            enableSwitch = false,
            invoiceUiState = InvoiceUiState(),
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            onSwitchClicked = {},
            bankValidationClick = {},
            disabledReasonsType = listOf()
        )
    }
}

/**
 * Relies on the default elevation; otherwise it matches the disabled sample, with dimmed points
 * and the switch path.
 */
@Preview
@Composable
private fun PreviewPuntosWithIncompatiblePromoMixedCard() {
    ThemedContent {
        PuntosPromotion(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            isToShowInfo = true,
            points = "12,345",
            enableSwitch = false,
            isToShowBankValiation = false,
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            onSwitchClicked = {},
            bankValidationClick = {},
            disabledReasonsType = listOf()
        )
    }
}

/**
 * A single multiple-quantity reason dims the points text and swaps the switch for the "no
 * disponible" label and its left-opening tooltip.
 */
@Preview
@Composable
private fun PreviewPuntosWithIncompatiblePromoNotSupportedQuantity() {
    ThemedContent {
        val points = "12,345"
        PuntosPromotion(
            modifier = Modifier
                .fillMaxWidth(),
            cardModifier = Modifier
                .fillMaxWidth(),
            isToShowInfo = true,
            points = points,
            enableSwitch = false,
            isToShowBankValiation = false,
            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
            invoiceUiState = InvoiceUiState(),
            onSwitchClicked = {},
            bankValidationClick = {},
            disabledReasonsType = listOf(
                DisabledReasonViewState(CmrPuntosDisabledReasonType.CANJEA_MULTIPLE_QUANTITY_NOT_SUPPORTED, null)
            )
        )
    }
}
