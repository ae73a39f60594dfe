/*
 * Draws the saved credit and prepaid card rows and the new-card entries of the payment list in
 * Compose. The public composables take plain flags, formatted texts and callbacks and feed them
 * into shared private pieces: SavedCardFrame for the outline, tap and dimming, SavedCardActions
 * for favourite and delete, and SavedCardTitle for icon, number and discount, plus InstallmentsRow
 * and OnlinePurchaseHint for selected credit cards. The payment method entries go through
 * CardPaymentOptionRow, or through DisabledPaymentOption for a disabled prepaid option. The only
 * state kept here is the CMR card's last on-screen position, which is reported up through
 * setGlobalPosition. Selection, preference and deletion are only signalled through the callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.alert.TooltipPosition
import app.checkout.theme.AppTheme
import com.welderel.base.views.base.compose.theme.dp_0
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import core.mobile.payment.converters.CardProviderType
import designsystem.HeadingTooltip

/*
 * The saved credit and prepaid card rows of the payment list (CardsList), drawn like the saved
 * debit card rows: a bordered card when selected, the favourite and delete actions, the card
 * icon and number, the online-purchase discount, and for credit cards the chosen installments.
 */

/**
 * Saved external credit card. While selected it shows the installments chosen for it, which open
 * the installments sheet when tapped. With isEnableAllCardDisableReasons false the row is dimmed
 * and cannot be selected.
 */
@Composable
fun ExternalCreditCard(
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    lastCardDigits: String,
    installmentImage: CardProviderType,
    installmentAmountAsText: String,
    isEnableAllCardDisableReasons: Boolean,
    installmentsNumber: Int,
    installmentsWithoutInterestText: String,
    isOpportunity: Boolean,
    discountPercentage: String,
    country: String,
    onDeleteCard: () -> Unit,
    onSelectCard: () -> Unit,
    onSelectPreferredCard: () -> Unit,
    onOpenInstallmentsBottomSheet: () -> Unit,
) {
    // isEnableAllCardDisableReasons becomes the frame's enabled flag, so false both blocks the tap
    // on the card and halves its opacity. The favourite and delete icons inside carry their own
    // clickable modifiers, which that flag does not turn off.
    SavedCardFrame(isSelected = isSelected, isEnabled = isEnableAllCardDisableReasons, onSelectCard = onSelectCard) {
        SavedCardActions(isSelected, isFavCardUiEnabled, isPreferred, onSelectPreferredCard, onDeleteCard)
        // The icon comes from the card provider through getCardProviderIcon. The employee discount
        // is fixed to false for external credit cards, so only isOpportunity decides whether a
        // discount shows.
        SavedCardTitle(
            iconRes = getCardProviderIcon(installmentImage),
            title = stringResource(R.string.txt_credit, lastCardDigits),
            showDiscount = isOpportunity,
            discountPercentage = discountPercentage,
            isEmployeeDiscountAvailable = false,
        )
        if (isSelected) {
            // The count and the amount fill the two placeholders of the resource; for example, 6
            // and "$ 10.000" go in as "6" and "$ 10.000". Unlike the CMR card, there is no
            // separate one-installment text here, so 1 is shown as a count too.
            InstallmentsRow(
                text = stringResource(
                    R.string.installments_number_button_with_price,
                    installmentsNumber.toString(),
                    installmentAmountAsText
                ),
                withoutInterestText = installmentsWithoutInterestText,
                onClick = onOpenInstallmentsBottomSheet,
            )
            // The hint shows only for the exact code "PE" and only on a selected card. It gets no
            // onClick, so here it is plain text.
            if (country == "PE") {
                OnlinePurchaseHint(text = stringResource(R.string.alert_activate_purchase_online_on_external_cards))
            }
        }
    }
}

/**
 * Saved CMR credit card. It reports its position on screen through setGlobalPosition (the card
 * onboarding points at it). While selected it shows the installments and the amount of each,
 * the deferred months and the total credit cost, and for Peru the online-purchase hint that
 * opens the CMR information.
 */
@Composable
fun CmrCreditCard(
    isSelected: Boolean,
    isPreferred: Boolean,
    isFavCardUiEnabled: Boolean,
    lastCardDigits: String,
    installmentsWithoutInterestText: String,
    installmentAmountAsText: String,
    isEnableAllCardDisableReasons: Boolean,
    installmentsNumber: Int,
    deferredMonths: Int,
    splitValuesAmountAsText: String,
    totalCreditCostAsText: String,
    isInstallmentText: Boolean,
    isOpportunity: Boolean,
    discountPercentage: String,
    country: String,
    onSelectCard: () -> Unit,
    onDeleteCard: () -> Unit,
    onSelectPreferredCard: () -> Unit,
    onOpenInstallmentsBottomSheet: () -> Unit,
    onLearnAboutCmr: () -> Unit,
    setGlobalPosition: (Rect) -> Unit,
    isEmployeeDiscountAvailable: Boolean,
) {
    // Holds the last measured top of the card. It starts as a zero Rect, so the effect below first
    // runs with that value before layout reports a real position.
    var rect by remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }
    // Keyed on rect, so setGlobalPosition runs again only when the value changes. Rect compares by
    // value, so a layout pass that reports the same y does not call it again.
    LaunchedEffect(key1 = rect) {
        setGlobalPosition(rect)
    }
    // onGloballyPositioned is attached to the frame's outer Box, so the measured y is the top of
    // the whole row, above the Surface's dp_4 vertical padding. Left, right and bottom are stored
    // as 0, so only the top edge reaches the caller.
    SavedCardFrame(
        isSelected = isSelected,
        isEnabled = isEnableAllCardDisableReasons,
        onSelectCard = onSelectCard,
        modifier = Modifier.onGloballyPositioned { coordinates ->
            rect = Rect(0f, coordinates.positionInRoot().y, 0f, 0f)
        },
    ) {
        SavedCardActions(isSelected, isFavCardUiEnabled, isPreferred, onSelectPreferredCard, onDeleteCard)
        // Unlike the external cards, the CMR title uses a fixed icon and passes
        // isEmployeeDiscountAvailable through. When that flag is true, it replaces the
        // online-purchase discount in the title.
        SavedCardTitle(
            iconRes = R.drawable.img_cmr_new_design,
            title = stringResource(R.string.txt_cmr_with_card_number, lastCardDigits),
            showDiscount = isOpportunity,
            discountPercentage = discountPercentage,
            isEmployeeDiscountAvailable = isEmployeeDiscountAvailable,
        )
        if (isSelected) {
            // isInstallmentText gates the whole installments row, so when it is false a selected
            // CMR card offers no tap here that opens the installments sheet.
            if (isInstallmentText) {
                InstallmentsRow(
                    text = if (installmentsNumber > 1) {
                        stringResource(
                            R.string.many_selected_installments,
                            installmentsNumber.toString(),
                            splitValuesAmountAsText.ifEmpty { installmentAmountAsText }
                        )
                    } else {
                        stringResource(R.string.one_selected_installment)
                    },
                    withoutInterestText = installmentsWithoutInterestText,
                    onClick = onOpenInstallmentsBottomSheet,
                )
            }
            // Deferred months show only when positive, as the label, a colon and the number, for
            // example "…: 2". The start padding of dp_10 + dp_30 is the icon width plus its
            // spacer, which puts the line near the card number rather than under the icon.
            if (deferredMonths > 0) {
                Text(
                    text = "${stringResource(R.string.deferred_months)}: $deferredMonths",
                    modifier = Modifier.padding(start = dp_10 + dp_30, top = dp_4),
                    style = AppTheme.localTypography.current.bodySMRegular,
                )
            }
            // An empty total credit cost hides the text and its info tooltip together.
            if (totalCreditCostAsText.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(start = dp_10 + dp_30, top = dp_4),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = totalCreditCostAsText, style = AppTheme.localTypography.current.bodySMRegular)
                    Spacer(modifier = Modifier.width(dp_4))
                    // The tooltip opens below the yellow info icon, and the icon carries no
                    // content description of its own.
                    HeadingTooltip(
                        tooltipText = stringResource(R.string.cmr_total_credit_cost_tooltip),
                        tooltipPosition = TooltipPosition.BOTTOM,
                    ) {
                        Image(painter = painterResource(R.drawable.ic_info_yellow), contentDescription = null)
                    }
                }
            }
            // Here the Peru hint is tappable and calls onLearnAboutCmr, unlike the one on the
            // external credit card.
            if (country == "PE") {
                OnlinePurchaseHint(
                    text = stringResource(R.string.alert_activate_purchase_online_on_cmr_cards),
                    onClick = onLearnAboutCmr,
                )
            }
        }
    }
}

/** Saved external prepaid card: the card icon and number, with the favourite and delete actions. */
@Composable
fun ExternalPrepaidCard(
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    lastCardDigits: String,
    onSelectCard: () -> Unit,
    onDeleteCard: () -> Unit,
    onSelectPreferredCard: () -> Unit,
    cardProvider: CardProviderType,
) {
    // The prepaid frame is always enabled and never shows installments, a discount or a hint.
    // Below the actions there is only the title, with the discount forced off.
    SavedCardFrame(isSelected = isSelected, isEnabled = true, onSelectCard = onSelectCard) {
        SavedCardActions(isSelected, isFavCardUiEnabled, isPreferred, onSelectPreferredCard, onDeleteCard)
        SavedCardTitle(
            iconRes = getCardProviderIcon(cardProvider),
            title = stringResource(R.string.txt_prepago, lastCardDigits),
            showDiscount = false,
            discountPercentage = "",
            isEmployeeDiscountAvailable = false,
        )
    }
}

/**
 * The card outline: selected cards get a 1 dp border, a tap selects an unselected enabled card,
 * and a disabled card is drawn at half opacity.
 */
@Composable
private fun SavedCardFrame(
    isSelected: Boolean,
    isEnabled: Boolean,
    onSelectCard: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Unselected cards get a 0 dp transparent border rather than no border, so the same modifier
    // chain is used in both states.
    val borderWidth = if (isSelected) dp_1 else dp_0
    val borderColor = if (isSelected) colorResource(id = R.color.neutral) else Color.Transparent
    val shape = RoundedCornerShape(dp_10)
    // Remembered so that the same interaction source, and with it the ripple state, is kept across
    // recompositions of the frame.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier comes first in the chain, so CmrCreditCard's position callback
    // measures this Box, and the clickable is added after it.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = isEnabled,
        ) {
            // A tap on an already selected card does nothing, so onSelectCard fires only when the
            // selection changes. A disabled card never reaches this point because clickable is
            // off.
            if (!isSelected) {
                onSelectCard()
            }
        }
    ) {
        // Padding comes before border and clip, so the outline and rounded corners are drawn
        // inside the 16 dp side margins. The 0.5 alpha dims the whole disabled card, actions and
        // texts included.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp_16, vertical = dp_4)
                .border(borderWidth, borderColor, shape)
                .clip(shape)
                .alpha(if (isEnabled) 1f else 0.5f)
        ) {
            // content runs in this Column's scope, so the actions row, the title and the
            // selected-only rows stack top to bottom in the order each card calls them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dp_8),
                content = content,
            )
        }
    }
}

/** The favourite mark (tappable while not preferred) and, on a selected card, the delete icon. */
@Composable
private fun SavedCardActions(
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    onSelectPreferredCard: () -> Unit,
    onDeleteCard: () -> Unit,
) {
    // With the favourite UI off and the card not selected there is nothing to draw, so the Row is
    // skipped rather than left empty.
    if (!isFavCardUiEnabled && !isSelected) return
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // With the favourite UI on, a preferred card shows the filled mark with no click action. A
        // card that is not preferred shows the empty mark, whose tap calls onSelectPreferredCard.
        // With the favourite UI off, no mark is drawn.
        if (isFavCardUiEnabled) {
            if (isPreferred) {
                Image(
                    painter = painterResource(R.drawable.fav_card_filled_black),
                    contentDescription = "fav filled",
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.non_fav_card_black),
                    contentDescription = "fav unfilled",
                    modifier = Modifier.clickable { onSelectPreferredCard() },
                )
            }
        }
        // The delete icon appears only on the selected card, 20 dp after the mark. Its tap calls
        // onDeleteCard directly, and no confirmation is asked here.
        if (isSelected) {
            Spacer(modifier = Modifier.width(dp_20))
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(dp_16)
                    .padding(dp_3)
                    .clickable { onDeleteCard() }
            )
        }
    }
}

/** The card icon and number, with the online-purchase (or employee) discount on the right. */
@Composable
private fun SavedCardTitle(
    iconRes: Int,
    title: String,
    showDiscount: Boolean,
    discountPercentage: String,
    isEmployeeDiscountAvailable: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_2, vertical = dp_10),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dp_30),
        )
        Spacer(modifier = Modifier.width(dp_10))
        // weight(1f) gives the number all the free width, which pushes the discount to the right
        // edge of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = AppTheme.localTypography.current.subtitleMDBold,
        )
        // The employee discount wins: when it is available, the fixed green label is shown, and
        // the online-purchase icon and percentage are not drawn even if showDiscount is true.
        if (isEmployeeDiscountAvailable) {
            Text(
                text = "Dcto. Acme",
                color = colorResource(R.color.success_dark_green),
                style = AppTheme.localTypography.current.linkSMRegular,
            )
        } else {
            // The icon needs only showDiscount, while the percentage also needs a non-empty
            // string, so an empty percentage leaves the icon on its own.
            if (showDiscount) {
                Image(
                    painter = painterResource(R.drawable.ou_icon_online_purchase),
                    contentDescription = "OU icon",
                )
                Spacer(modifier = Modifier.width(dp_2))
            }
            if (showDiscount && discountPercentage.isNotEmpty()) {
                // The percentage and the % sign are joined with a space, so "15" becomes "15 %
                // dcto.".
                Text(
                    text = String.format("%s %s dcto.", discountPercentage, "%"),
                    color = colorResource(R.color.success_dark_green),
                    style = AppTheme.localTypography.current.bodySMBold,
                )
            }
        }
    }
}

/** The chosen installments of a selected credit card; a tap opens the installments sheet. */
@Composable
private fun InstallmentsRow(text: String, withoutInterestText: String, onClick: () -> Unit) {
    // The whole column is clickable, so a tap on either the installments line or the
    // without-interest line opens the sheet. The start padding puts it near the card number.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dp_10 + dp_30, top = dp_4)
            .clickable { onClick() }
    ) {
        Text(text = text, style = AppTheme.localTypography.current.linkSMRegular)
        // The without-interest line is dropped when its text is empty.
        if (withoutInterestText.isNotEmpty()) {
            Text(
                text = withoutInterestText,
                color = colorResource(R.color.success_dark_green),
                style = AppTheme.localTypography.current.bodySMRegular,
            )
        }
    }
}

/** The grey hint about activating online purchases on the card; tappable when onClick is given. */
@Composable
private fun OnlinePurchaseHint(text: String, onClick: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.padding(top = dp_5),
        verticalAlignment = Alignment.Top,
    ) {
        Image(painter = painterResource(R.drawable.ic_alert_grey), contentDescription = null)
        Spacer(modifier = Modifier.width(dp_5))
        // Only the text takes the tap; the alert icon beside it stays inert even when onClick is
        // given.
        Text(
            text = text,
            style = AppTheme.localTypography.current.linkSMRegular,
            modifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier,
        )
    }
}

/**
 * The external credit card entry of the payment method list (a new card of any issuer): the card
 * icon, the header, the installment promotions text when there is one, and the online-purchase
 * discount on the right.
 */
@Composable
fun ExternalCreditCardPaymentOption(
    isPriceOpportunity: Boolean,
    discountPercentage: String,
    cardProviderName: CardProviderType,
    promotions: String,
    onExternalCreditCardSelected: () -> Unit,
) {
    // This entry is never outlined because isSelected is fixed to false. Its icon follows the
    // provider given.
    CardPaymentOptionRow(
        iconRes = getCardProviderIcon(cardProviderName),
        header = stringResource(R.string.credit_card_header_text),
        promotions = promotions,
        showDiscount = isPriceOpportunity,
        discountPercentage = discountPercentage,
        isSelected = false,
        onSelect = onExternalCreditCardSelected,
    )
}

/** The CMR credit card entry of the payment method list, with its installment promotions text. */
@Composable
fun CmrCreditCardPaymentOption(
    cmrPromotions: String,
    isPriceOpportunity: Boolean,
    discountPercentage: String,
    onCardSelected: () -> Unit,
) {
    // Same layout as the external entry but with the fixed CMR icon. It is also never outlined,
    // since isSelected is false.
    CardPaymentOptionRow(
        iconRes = R.drawable.img_cmr_new_design,
        header = stringResource(R.string.cmr_credit_subtitle),
        promotions = cmrPromotions,
        showDiscount = isPriceOpportunity,
        discountPercentage = discountPercentage,
        isSelected = false,
        onSelect = onCardSelected,
    )
}

/**
 * The external prepaid card entry of the payment method list. A disabled option is drawn with the
 * shared disabled layout and cannot be selected.
 */
@Composable
fun ExternalPrepaidCardPaymentOption(
    isPriceOpportunity: Boolean,
    discountPercentage: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    onSelectPaymentOption: () -> Unit,
    providerType: CardProviderType,
) {
    // A disabled prepaid option is not drawn as a CardPaymentOptionRow: the shared disabled layout
    // gets the header and icon, hides its secondary text and shows its not-available text. No
    // select callback is passed to it.
    if (!isEnabled) {
        DisabledPaymentOption(
            name = stringResource(R.string.external_prepaid_card_header_text),
            icon = painterResource(getCardProviderIcon(providerType)),
            hideSecondaryText = true,
            showNotAvailableText = true,
        )
    } else {
        // An enabled prepaid option passes empty promotions, so the interest-free line never shows
        // for it.
        CardPaymentOptionRow(
            iconRes = getCardProviderIcon(providerType),
            header = stringResource(R.string.external_prepaid_card_header_text),
            promotions = "",
            showDiscount = isPriceOpportunity,
            discountPercentage = discountPercentage,
            isSelected = isSelected,
            onSelect = onSelectPaymentOption,
        )
    }
}

/** One card entry of the payment method list; a selected entry gets the neutral outline. */
@Composable
private fun CardPaymentOptionRow(
    iconRes: Int,
    header: String,
    promotions: String,
    showDiscount: Boolean,
    discountPercentage: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
) {
    val shape = RoundedCornerShape(dp_10)
    val borderColor = if (isSelected) colorResource(id = R.color.neutral) else Color.Transparent
    // Every entry is clickable whatever isSelected says, so a tap on a selected entry calls
    // onSelect again. SavedCardFrame, by contrast, ignores taps on a selected card.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_4)
            .border(if (isSelected) dp_1 else dp_0, borderColor, shape)
            .clip(shape)
            .clickable { onSelect() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp_10, vertical = dp_20),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(dp_30),
            )
            Spacer(modifier = Modifier.width(dp_10))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = header, style = AppTheme.localTypography.current.subtitleMDBold)
                // A non-empty promotions string is passed as the argument of the interest-free
                // installments resource. An empty one leaves only the header.
                if (promotions.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.interest_free_installments, promotions),
                        color = colorResource(R.color.success_dark_green),
                        style = AppTheme.localTypography.current.bodySMRegular,
                    )
                }
            }
            // The percentage is nested inside the showDiscount branch, which gives the same result
            // as the saved-card title: the icon needs only showDiscount, and the percentage also
            // needs a non-empty string.
            if (showDiscount) {
                Image(
                    painter = painterResource(R.drawable.ou_icon_online_purchase),
                    contentDescription = "OU icon",
                )
                Spacer(modifier = Modifier.width(dp_2))
                if (discountPercentage.isNotEmpty()) {
                    Text(
                        text = String.format("%s %s dcto.", discountPercentage, "%"),
                        color = colorResource(R.color.success_dark_green),
                        style = AppTheme.localTypography.current.bodySMBold,
                    )
                }
            }
        }
    }
}
