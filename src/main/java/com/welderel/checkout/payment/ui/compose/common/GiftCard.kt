/*
 * Renders gift card rows for the checkout payment screen in several states: unavailable,
 * unselected, selected with enough balance, selected without enough balance, a split-payment row,
 * and an entry in the payment-option list. GiftCard is the entry point for a saved card. It first
 * checks the disable reasons and, when the card is blocked, hands off to
 * GiftCardDisabledForCoupon; otherwise it picks one of three layouts from isSelected and
 * isBalanceEnough. Every GiftCard state masks the number by the same rule: for country "PE" it
 * shows the supplied last4digits, and elsewhere the last four characters of cardNumber. GiftCard
 * keeps no state of its own, so selection, deletion and complement payment are only reported
 * through its callbacks, and the caller must recompose with new flags for the view to change.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.views.base.compose.theme.*
import com.welderel.checkout.R
import app.alert.TooltipPosition
import app.checkout.theme.AppTheme
import theme.localTypography
import designsystem.HeadingTooltip as headingTooltip

/**
 * Disable-reason code shared by GiftCard, GiftCardDisabledForCoupon and a preview. Matching is
 * exact string equality through List.contains, so a code that differs in case or spacing won't
 * match.
 */
const val COUPON_NOT_APPLICABLE_FOR_GC_SKU = "COUPON_NOT_APPLICABLE_FOR_GC_SKU"

/**
 * Info icon with start and top padding so it sits below the gift card image. It is used only in
 * the selected, insufficient-balance layout.
 */
@Composable
private fun AlertInfoIcon() {
    Image(
        painter = painterResource(R.drawable.ic_info_yellow),
        contentDescription = null,
        modifier = Modifier
            .padding(start = dp_15, top = dp_20)
    )
}

/**
 * Gift card composable.
 *
 * @param isSelected boolean to tell use if the card is selected or not.
 * @param last4digits last4digits
 * @param balance balance of gift card.
 * @param country country code
 * @param cardNumber cardNumber of gift card
 * @param isBalanceEnough boolean to tell if user has enough balance in gift card.
 * @param isComplementPayment tell us either its normal gift card or used for complement payment.
 * @param disableReason to show the reason why gift card is disabled.
 * @param onSelectCard callback when card is selected.
 * @param onDeleteCard callback when close icon is tapped.
 * @param onComplementPayment callback when complement payment option is tapped.
 */
@Composable
fun GiftCard(
    isSelected: Boolean,
    last4digits: String,
    balance: String,
    country: String,
    cardNumber: String,
    isBalanceEnough: Boolean,
    isComplementPayment: Boolean,
    disableReason: List<String>,
    onSelectCard: () -> Unit,
    onDeleteCard: () -> Unit,
    onComplementPayment: () -> Unit,
) {
    // A card is blocked only when it isn't used for complement payment and the list holds at least
    // one of these four codes. Any other code, an empty list or a complement-payment card falls
    // through to the normal layouts. For example, listOf("THIRD_PARTY_ITEM_IN_THE_CART") gives
    // true with isComplementPayment false and false with it true. Order and duplicates in the list
    // don't matter.
    val isDisabled = !isComplementPayment && (
        disableReason.contains(COUPON_NOT_APPLICABLE_FOR_GC_SKU) ||
            disableReason.contains("UNSUPPORTED_GIFT_CARD_PRODUCT") ||
            disableReason.contains("THIRD_PARTY_ITEM_IN_THE_CART") ||
            disableReason.contains("UNSUPPORTED_WHEN_COUPON_APPLIED")
        )
    if (isDisabled) {
        // The blocked layout receives the whole reason list, not a single code, because it checks
        // the list again to choose its tooltip text.
        GiftCardDisabledForCoupon(country, last4digits, cardNumber, disableReason)
    } else {
        // Selection is shown only by the outline: a 1 dp neutral border when selected, and
        // otherwise a zero-width transparent one that draws nothing.
        val borderWidth = if (isSelected) dp_1 else dp_0
        val borderColor =
            if (isSelected) colorResource(R.color.neutral) else Color.Transparent
        val shape = RoundedCornerShape(dp_10)

        // Modifier order matters here. Padding comes first so the border, clip and touch area sit
        // inside the outer spacing, and clip precedes clickable so the press ripple is cut to the
        // rounded corners.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp_16, vertical = dp_4)
                .border(borderWidth, borderColor, shape)
                .clip(shape)
                .clickable {
                    // An already selected card ignores further taps
                    if (!isSelected) onSelectCard()
                }
        ) {
            // Three layouts follow: selected with enough balance, selected without enough balance,
            // and unselected.
            if (isSelected) {
                Column(modifier = Modifier.fillMaxWidth().padding(dp_8)) {
                    // With enough balance the selected card shows a close icon, the masked number
                    // and, when balance is non-empty, a balance line.
                    if (isBalanceEnough) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.End)
                                .size(dp_16)
                                .padding(dp_3)
                                .clickable {
                                    // Only the close icon reports deletion. Tapping elsewhere on a
                                    // selected card does nothing, because the surface click is
                                    // ignored while isSelected is true.
                                    onDeleteCard()
                                }
                        )

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            GiftCardIcon()
                            Spacer(Modifier.width(dp_10))
                            Column(modifier = Modifier.weight(1f, true).padding(bottom = dp_10)) {
                                Row {
                                    // This title is built inline with spaces around the asterisks,
                                    // so it reads as the title plus " **** 1234". GiftCardNumber
                                    // instead yields the title plus " ****1234".
                                    Text(
                                        "${stringResource(id = R.string.gift_card_title)} **** " +
                                            if (country == "PE") {
                                                last4digits
                                            } else {
                                                cardNumber.takeLast(4)
                                            },
                                        modifier = Modifier.weight(1f, true),
                                        color = colorResource(id = R.color.black),
                                        style = localTypography.current.subtitleMDBold
                                    )
                                }

                                Spacer(modifier = Modifier.height(dp_4))

                                // An empty balance string hides the balance line here, whereas the
                                // insufficient-balance layout below shows it regardless.
                                if (balance.isNotEmpty()) {
                                    // The balance string is inserted into the resource pattern as
                                    // received; no number formatting is applied here, so
                                    // "63,000.0" appears exactly like that.
                                    Text(
                                        text = String.format(
                                            stringResource(id = R.string.balance_with_value),
                                            balance
                                        ),
                                        style = localTypography.current.bodyMDRegular
                                    )
                                }
                            }
                        }
                    } else {
                        // Without enough balance, the selected card keeps the close icon and adds
                        // an insufficient-balance notice and a button that calls
                        // onComplementPayment.
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.End)
                                .size(dp_16)
                                .padding(dp_3)
                                .clickable {
                                    onDeleteCard()
                                }
                        )
                        Row {
                            Column {
                                // Drawn inline with the same painter and size as GiftCardIcon, so
                                // it can be stacked above AlertInfoIcon in one column.
                                Image(
                                    painter = painterResource(id = 2131232079),
                                    contentDescription = null,
                                    modifier = Modifier.size(dp_30)
                                )
                                AlertInfoIcon()
                            }
                            Spacer(modifier = Modifier.width(dp_5))
                            Column {
                                Row {
                                    Column(modifier = Modifier.weight(1f, true)) {
                                        Row {
                                            // The same country rule as the other layouts, passed
                                            // with a filling weight so the number takes the
                                            // remaining row width.
                                            GiftCardNumber(
                                                if (country == "PE") {
                                                    last4digits
                                                } else {
                                                    cardNumber.takeLast(4)
                                                },
                                                Modifier.weight(1f, true)
                                            )
                                        }
                                        Spacer(modifier = Modifier.height(dp_4))
                                        Text(
                                            text =
                                            String.format(
                                                stringResource(id = R.string.balance_with_value),
                                                balance
                                            ),
                                            style = localTypography.current.bodyMDRegular
                                        )
                                        Spacer(modifier = Modifier.height(dp_4))
                                        // Shown only in this branch, between the balance line and
                                        // the complement-payment button.
                                        InsufficientBalanceText()
                                        Spacer(modifier = Modifier.height(dp_4))
                                        // A non-zero minimum height on the button keeps Material's
                                        // larger default minimum from applying. The height then
                                        // follows the 5 dp vertical content padding and the text.
                                        Button(
                                            onClick = { onComplementPayment() },
                                            modifier = Modifier.defaultMinSize(minHeight = dp_1),
                                            shape = RoundedCornerShape(dp_20),
                                            border = BorderStroke(
                                                dp_1,
                                                colorResource(id = R.color.secondary_base_grey_blue)
                                            ),
                                            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                                            contentPadding = PaddingValues(dp_32, dp_5, dp_32, dp_5)
                                        ) {
                                            Text(
                                                text = stringResource(id = R.string.txt_use_other_card_title),
                                                style = localTypography.current.subtitleMDBold
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Unselected cards show only the icon and the masked number, with no balance,
                // close icon or reason. A tap anywhere on the surface calls onSelectCard.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dp_10, vertical = dp_20),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    GiftCardIcon()
                    Spacer(modifier = Modifier.width(dp_10))
                    GiftCardNumber(
                        if (country == "PE") {
                            last4digits
                        } else {
                            cardNumber.takeLast(4)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Greyed-out row for a card that can't be used: the image and number are drawn at half opacity,
 * followed by an unavailable label and an info image with a reason tooltip. It takes no callbacks,
 * so nothing here reports selection or deletion.
 */
@Composable
fun GiftCardDisabledForCoupon(
    country: String,
    last4digits: String,
    cardNumber: String,
    disableReason: List<String>,
) {
    // Unlike the enabled card, this surface has no border or clickable modifier and uses the grey
    // card background colour.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_4),
        shape = RoundedCornerShape(dp_10),
        color = colorResource(R.color.card_background_grey)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dp_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // alpha(0.5f) on this image and on the number column dims both, while the unavailable
            // label and info image keep full opacity.
            Image(
                painter = painterResource(id = 2131232079),
                contentDescription = null,
                modifier = Modifier.size(dp_30).alpha(0.5f)
            )
            Spacer(modifier = Modifier.width(dp_5))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .alpha(0.5f)
                    .align(Alignment.CenterVertically)
                    .padding(start = dp_10)
            ) {
                // Same country rule as GiftCard: last4digits for "PE", otherwise
                // cardNumber.takeLast(4). The "CL" preview below therefore shows "5432".
                GiftCardNumber(
                    if (country == "PE") {
                        last4digits
                    } else {
                        cardNumber.takeLast(4)
                    },
                    Modifier
                )
            }
            Spacer(modifier = Modifier.width(dp_10))
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.no_disponible),
                    color = colorResource(id = R.color.button_disabled_text_grey),
                    style = localTypography.current.subtitleMDRegular
                )
                // The gift-card purchase message is chosen when the list holds
                // COUPON_NOT_APPLICABLE_FOR_GC_SKU or UNSUPPORTED_GIFT_CARD_PRODUCT. Otherwise the
                // online-product message is used, for example for a list holding only
                // THIRD_PARTY_ITEM_IN_THE_CART or UNSUPPORTED_WHEN_COUPON_APPLIED, or for an empty
                // list when this is called directly.
                val disableReasonText =
                    if (!disableReason.contains(COUPON_NOT_APPLICABLE_FOR_GC_SKU) &&
                        !disableReason.contains("UNSUPPORTED_GIFT_CARD_PRODUCT")
                    ) {
                        stringResource(id = R.string.txt_online_product_available_only_for_welderel)
                    } else {
                        stringResource(id = R.string.txt_gc_payment_not_available_to_purchase_gc)
                    }
                // The chosen reason text goes in as tooltipText, and the info image is passed as
                // the trailing content.
                headingTooltip(
                    text = "",
                    tooltipText = disableReasonText,
                    isVisible = false,
                    showArrow = false,
                    tooltipPosition = TooltipPosition.BOTTOM,
                    isDismissible = false,
                    durationMillis = 3000L
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_info_yellow),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Shared 30 dp gift card image used by the unselected, selected-with-balance and split-payment
 * layouts.
 */
@Composable
internal fun GiftCardIcon() {
    Image(
        painter = painterResource(id = 2131232079),
        contentDescription = null,
        modifier = Modifier.size(dp_30)
    )
}

/**
 * Puts four asterisks between the title and the given digits with no space before the digits, e.g.
 * "1234" gives the title plus " ****1234". Callers pass digits that are already trimmed, not a
 * full card number.
 */
@Composable
private fun GiftCardNumber(cardNumber: String, modifier: Modifier = Modifier) {
    Text(
        text = "${stringResource(id = R.string.gift_card_title)} ****$cardNumber",
        modifier = modifier,
        color = colorResource(id = R.color.black),
        style = localTypography.current.subtitleMDBold
    )
}

/**
 * Gift card payment option.
 *
 * @param onSelectPaymentOption callback to notify user has selected payment option.
 * @param isEnabled boolean to tell us if GC payment option is enabled or not.
 * @param disabledReason disabled reason to be shown if isEnabled is false.
 */
@Composable
fun GiftCardPaymentOption(
    onSelectPaymentOption: () -> Unit,
    isEnabled: Boolean,
    disabledReason: List<String>,
) {
    // The checks run in order. A disabled option with UNSUPPORTED_GIFT_CARD_PRODUCT gets both
    // flags true and an explanatory message, and any other disabled state gets both flags false
    // and no message.
    if (!isEnabled && disabledReason.contains("UNSUPPORTED_GIFT_CARD_PRODUCT")) {
        DisabledPaymentOption(
            stringResource(R.string.gift_card_payment_option_name),
            painterResource(id = 2131232079),
            true,
            true,
            stringResource(id = R.string.txt_gc_payment_not_available_to_purchase_gc)
        )
    } else if (!isEnabled) {
        DisabledPaymentOption(
            stringResource(R.string.gift_card_payment_option_name),
            painterResource(id = 2131232079),
            false,
            false
        )
    } else {
        // Only the enabled branch reacts to taps, and here the reason list is not read at all. The
        // callback is passed through rememberSingleClick before reaching the surface, and the
        // content comes from GiftCardPreview2.Content().
        Surface(
            onClick = rememberSingleClick(onSelectPaymentOption),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp_16, vertical = dp_4)
                .clip(RoundedCornerShape(dp_10))
        ) {
            GiftCardPreview2.Content()
        }
    }
}

/**
 * Gift card shown in split payment mode.
 *
 * @param balance balance of gift card
 * @param cardNumber card number of the gift card.
 */
@Composable
fun GiftCardSplitPayment(
    balance: String,
    cardNumber: String
) {
    // Always drawn with the selected-style 1 dp neutral border and with no click handling.
    val shape = RoundedCornerShape(dp_10)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_4)
            .border(
                dp_1,
                colorResource(id = R.color.neutral),
                shape
            )
            .clip(shape)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(dp_8)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                GiftCardIcon()
                Spacer(modifier = Modifier.width(dp_10))
                Column() {
                    // There is no country check here: the last four characters of cardNumber are
                    // always shown, so a "PE" card also shows the tail of cardNumber.
                    Text(
                        text = stringResource(id = R.string.gift_card_title) + " **** " + cardNumber.takeLast(4),
                        color = colorResource(id = R.color.black),
                        style = localTypography.current.subtitleMDBold
                    )
                    // The balance line is always shown, even when balance is empty.
                    Text(
                        text = String.format(stringResource(id = R.string.balance_with_value), balance),
                        color = colorResource(id = R.color.black),
                        style = localTypography.current.bodyMDRegular
                    )
                }
            }
        }
    }
}

/**
 * Fixed notice used only in the selected, insufficient-balance layout of GiftCard.
 */
@Composable
private fun InsufficientBalanceText() {
    Text(
        text = stringResource(R.string.insufficient_balance_for_gift_card),
        color = colorResource(id = R.color.black),
        style = localTypography.current.bodyMDRegular
    )
}

/**
 * Calls the blocked layout directly. Country "CL" takes the tail of cardNumber, so the number
 * reads "5432", and the coupon code selects the purchase message.
 */
@Preview
@Composable
private fun PreviewGcDisabledForCoupon() {
    AppTheme {
        GiftCardDisabledForCoupon(
            country = "CL",
            last4digits = "1234",
            cardNumber = "123456785432",
            disableReason = listOf(COUPON_NOT_APPLICABLE_FOR_GC_SKU)
        )
    }
}

/**
 * Unselected "PE" card, so the supplied "1234" is shown instead of cardNumber's tail "5456".
 */
@Preview
@Composable
private fun PreviewGiftCard() {
    AppTheme {
        GiftCard(
            isSelected = false,
            last4digits = "1234",
            balance = "63,000.0",
            country = "PE",
            cardNumber = "123456785456",
            isBalanceEnough = true,
            isComplementPayment = false,
            disableReason = emptyList(),
            onSelectCard = { },
            onDeleteCard = { },
            onComplementPayment = {}
        )
    }
}

/**
 * An empty reason list leaves the card unblocked, so GiftCard renders the unselected row.
 */
@Preview
@Composable
private fun PreviewGiftCardForDisabledReason() {
    AppTheme {
        GiftCard(
            isSelected = false,
            last4digits = "1234",
            balance = "63,000.0",
            country = "PE",
            cardNumber = "123456785456",
            isBalanceEnough = true,
            isComplementPayment = false,
            disableReason = listOf(),
            onSelectCard = { },
            onDeleteCard = { },
            onComplementPayment = { }
        )
    }
}

/**
 * isBalanceEnough is false, but the unselected layout never reads that flag, so this renders the
 * same unselected row.
 */
@Preview
@Composable
private fun PreviewGiftCardNotSelected() {
    AppTheme {
        GiftCard(
            isSelected = false,
            last4digits = "1234",
            balance = "63,000.0",
            country = "PE",
            cardNumber = "123456785456",
            isBalanceEnough = false,
            isComplementPayment = false,
            disableReason = listOf(),
            onSelectCard = { },
            onDeleteCard = { },
            onComplementPayment = { }
        )
    }
}

@Preview
@Composable
private fun PreviewGiftCardSplitMode() {
    AppTheme {
        GiftCard(
            isSelected = false,
            last4digits = "1234",
            balance = "63,000.0",
            country = "PE",
            cardNumber = "123456785456",
            isBalanceEnough = false,
            isComplementPayment = false,
            disableReason = listOf(),
            onSelectCard = { },
            onDeleteCard = { },
            onComplementPayment = { }
        )
    }
}

/**
 * Split-payment row. It takes no country, so the number ends in "5456" from cardNumber.
 */
@Preview
@Composable
private fun PreviewGiftCardSplitPayment() {
    AppTheme {
        GiftCardSplitPayment(
            balance = "63,000.0",
            cardNumber = "123456785456"
        )
    }
}

/**
 * The coupon code together with isComplementPayment false makes GiftCard hand off to
 * GiftCardDisabledForCoupon.
 */
@Preview
@Composable
private fun PreviewGiftCardWithDisabledReason() {
    AppTheme {
        GiftCard(
            isSelected = false,
            last4digits = "1234",
            balance = "63,000.0",
            country = "PE",
            cardNumber = "123456785456",
            isBalanceEnough = true,
            isComplementPayment = false,
            disableReason = listOf(COUPON_NOT_APPLICABLE_FOR_GC_SKU),
            onSelectCard = { },
            onDeleteCard = { },
            onComplementPayment = { }
        )
    }
}

/**
 * Selected card with enough balance on a grey background surface. It shows the close icon, the
 * number "1234" and the balance line.
 */
@Preview
@Composable
private fun PreviewSelectedGiftCard() {
    AppTheme {
        Surface(color = colorResource(id = R.color.card_background_grey)) {
            GiftCard(
                isSelected = true,
                last4digits = "1234",
                balance = "63,000.0",
                country = "PE",
                cardNumber = "123456785456",
                isBalanceEnough = true,
                isComplementPayment = false,
                disableReason = listOf(),
                onSelectCard = { },
                onDeleteCard = { },
                onComplementPayment = { }
            )
        }
    }
}

/**
 * Selected card without enough balance. It shows the stacked info icon, the balance line, the
 * insufficient-balance notice and the complement-payment button.
 */
@Preview
@Composable
private fun PreviewSelectedGiftCardAndIsSplitMode() {
    AppTheme {
        Surface(color = colorResource(id = R.color.card_background_grey)) {
            GiftCard(
                isSelected = true,
                last4digits = "1234",
                balance = "63,000.0",
                country = "PE",
                cardNumber = "123456785456",
                isBalanceEnough = false,
                isComplementPayment = false,
                disableReason = listOf(),
                onSelectCard = { },
                onDeleteCard = { },
                onComplementPayment = { }
            )
        }
    }
}
