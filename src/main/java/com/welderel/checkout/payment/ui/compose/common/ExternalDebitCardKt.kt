/*
 * Renders saved external debit cards and the "external debit card" payment option as Material
 * cards on the checkout payment screen. ExternalDebitCard wraps a clickable Box around a Card and
 * hands the inner layout to ExternalDebitCardContent, which picks one of two layouts from
 * isSelected. Both layouts draw the provider logo through ExtDebitCardIcon, which maps the
 * provider type to a drawable via getCardProviderIcon. ExternalDebitCardPaymentOption shows
 * DisabledPaymentOption when it is disabled, and otherwise a clickable card with the header text
 * and an optional OU icon and discount. All state comes in as parameters, user actions leave only
 * through the callback lambdas, and the previews render sample combinations.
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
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
import app.checkout.theme.AppTheme
import theme.typography

/**
 * Shows the provider logo at a fixed 30 dp size with a null content description, so accessibility
 * services skip it; unmatched providers fall back to the generic card drawable through
 * getCardProviderIcon.
 */
@Composable
private fun ExtDebitCardIcon(type: CardProviderType) {
    Image(
        painter = painterResource(getCardProviderIcon(type)),
        contentDescription = null,
        modifier = Modifier.size(dp_30),
    )
}

/**
 * Draws one saved debit card whose whole area is clickable for selection. isSelected drives the
 * border, the click behaviour and which content layout is shown, and isFavCardUiEnabled and
 * isPreferred control the favourite star. The delete and preferred callbacks are only passed down;
 * this function itself invokes only onSelectCard.
 */
@Composable
fun ExternalDebitCard(
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    last4digits: String,
    country: String,
    providerType: CardProviderType,
    onSelectCard: () -> Unit,
    onDeleteCard: () -> Unit,
    onSelectPreferredCard: () -> Unit,
) {
    // The 1 dp border appears only around the selected card; at 0 dp the unselected card has no
    // visible outline, even though a transparent colour is still supplied.
    val borderSize =
        if (isSelected) {
            dp_1
        } else {
            dp_0
        }
    val containerColor =
        if (isSelected) {
            colorResource(
                id = R.color.neutral
            )
        } else {
            Color.Transparent
        }
    val cardShape = RoundedCornerShape(dp_10)
    // Remembered so the same interaction source survives recompositions; a new instance on each
    // pass would drop in-progress press state used by the indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Uses the indication provided by the current composition, so the pressed feedback matches the
    // enclosing theme.
    val indication = LocalIndication.current

    // Tapping an already selected card runs an empty lambda, so onSelectCard fires only for an
    // unselected card; the clickable stays attached, so press indication still shows.
    val onSelectCheckoutClick =
        if (isSelected) {
            {}
        } else {
            { onSelectCard() }
        }

    val cardModifier =
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onSelectCheckoutClick
        )

    Box(
        modifier = cardModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The border is applied after the padding, so it hugs the card inside the 16 dp horizontal
        // and 4 dp vertical margins; clip follows with the same shape so content stays inside the
        // rounded corners.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = dp_16,
                        vertical = dp_4
                    )
                    .border(
                        width = borderSize,
                        color = containerColor,
                        shape = cardShape
                    ).clip(shape = cardShape),
            shape = RoundedCornerShape(dp_10),
        ) {
            // Arguments are positional, so their order must match ExternalDebitCardContent's
            // parameter list; the two lambdas share a type, as do the Booleans, so swapping them
            // would still compile.
            ExternalDebitCardContent(
                isSelected,
                country,
                isFavCardUiEnabled,
                isPreferred,
                onSelectPreferredCard,
                onDeleteCard,
                providerType,
                last4digits
            )
        }
    }
}

/**
 * Chooses between an expanded layout for the selected card (favourite star, close button, logo
 * with last digits, optional country notice) and a compact layout for an unselected card
 * (favourite row, then logo and digits).
 */
@Composable
private fun ExternalDebitCardContent(
    isSelected: Boolean,
    country: String,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    onSelectPreferredCard: () -> Unit,
    onDeleteCard: () -> Unit,
    providerType: CardProviderType,
    last4digits: String
) {
    if (isSelected) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(all = dp_8),
            horizontalAlignment = Alignment.Start,
        ) {
            // Right-aligned action row: the favourite star when that UI is enabled, then a 20 dp
            // gap, then the delete icon.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Only a non-preferred card gets a clickable star; the filled star of the
                // preferred card has no click handler, so the preferred flag cannot be cleared
                // from here.
                if (isFavCardUiEnabled) {
                    if (isPreferred) {
                        Image(
                            painter = painterResource(R.drawable.fav_card_filled_black),
                            contentDescription = "fav filled",
                        )
                    } else {
                        val painterpainter = painterResource(R.drawable.non_fav_card_black)
                        Image(
                            painter = painterpainter,
                            contentDescription = "fav unfilled",
                            modifier =
                                Modifier.clickable(
                                    onClick = { onSelectPreferredCard() }
                                ),
                        )
                    }
                }

                Spacer(
                    modifier =
                        Modifier.width(
                            dp_20
                        )
                )
                // Modifier order matters here: size 16 dp, then 3 dp padding, then clickable, so
                // the tap area is the inner 10 dp square (16 − 2 × 3). A tap calls onDeleteCard
                // directly.
                val closeIconPainter = painterResource(R.drawable.ic_close)
                Image(
                    painter = closeIconPainter,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(dp_16)
                            .padding(all = dp_3)
                            .clickable(
                                onClick = { onDeleteCard() }
                            )
                )
            }

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ExtDebitCardIcon(type = providerType)
                Spacer(
                    modifier = Modifier.width(dp_10)
                )
                // txt_debito is a format string that takes last4digits as its argument; weight(1f)
                // gives the text the row width left after the 30 dp icon and the 10 dp spacer.
                Text(
                    text = stringResource(R.string.txt_debito, last4digits),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = typography.labelSmallBoldBlack,
                )
            }
            // Extra notice for cards from Peru
            if (country == "PE") {
                // The country check is an exact, case-sensitive match, and the notice exists only
                // in the selected layout, never in the compact one.
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_alert_grey),
                        contentDescription = null,
                    )
                    Spacer(
                        modifier = Modifier.width(dp_5)
                    )
                    Text(
                        text =
                            stringResource(
                                id = R.string.alert_activate_purchase_online_on_external_cards
                            ),
                        style = typography.labelVerySmallRegularGrey50
                    )
                }
            }
        }
    } else {
        // In the unselected layout this Column holds only the favourite row, and it has no
        // children when the favourite UI is disabled.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(all = dp_8),
            horizontalAlignment = Alignment.Start,
        ) {
            // The star row has a 20 dp start padding and is end-aligned; as in the selected
            // layout, only the non-preferred star is clickable.
            if (isFavCardUiEnabled) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth(1f)
                            .padding(start = dp_20),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    if (isPreferred) {
                        Image(
                            painter = painterResource(R.drawable.fav_card_filled_black),
                            contentDescription = "fav filled",
                        )
                    } else {
                        val painterpainter = painterResource(R.drawable.non_fav_card_black)
                        Image(
                            painter = painterpainter,
                            contentDescription = "fav unfilled",
                            modifier =
                                Modifier.clickable(
                                    onClick = { onSelectPreferredCard() }
                                ),
                        )
                    }
                }
            }
        }

        // Logo and last digits for the unselected card with 20 dp vertical padding; unlike the
        // selected layout, the text has no weight, so it takes only its natural width.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = dp_10,
                        vertical = dp_20,
                    ),
            verticalAlignment = Alignment.Top,
        ) {
            ExtDebitCardIcon(providerType)
            Spacer(
                modifier = Modifier.width(dp_10)
            )
            Text(
                text = stringResource(R.string.txt_debito, last4digits),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = typography.labelSmallBoldBlack,
            )
        }
    }
}

/**
 * Shows the external debit card payment method entry. When isEnabled is false, every other
 * parameter, including isSelected and the callback, is ignored and DisabledPaymentOption is shown
 * with the header string and the generic card icon. The opt-in is needed for the Material Card
 * overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExternalDebitCardPaymentOption(
    showOuIcon: Boolean,
    ouDiscount: String,
    isSelected: Boolean,
    isEnabled: Boolean,
    providerType: CardProviderType,
    onSelectPaymentOption: () -> Unit
) {
    if (!isEnabled) {
        DisabledPaymentOption(
            name = stringResource(
                id = R.string.external_debit_card_header_text
            ),
            icon = painterResource(R.drawable.ic_card),
            hideSecondaryText = false,
            showNotAvailableText = false,
        )
    } else {
        val borderSize = dp_0
        // The selected state only changes the border colour here; the border width stays dp_0
        // either way.
        val containerColor =
            if (isSelected) {
                colorResource(
                    id = R.color.neutral
                )
            } else {
                Color.Transparent
            }

        val cardShape = RoundedCornerShape(dp_10)
        // The callback is wrapped by rememberSingleClick before it reaches the Card, and no
        // isSelected check is made here, so any filtering of repeated clicks is left to that
        // wrapper and the caller.
        Card(
            onClick = rememberSingleClick(onSelectPaymentOption),
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = dp_16,
                        vertical = dp_4
                    )
                    .border(
                        width = borderSize,
                        color = containerColor,
                        shape = cardShape
                    ).clip(shape = cardShape)
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            horizontal = dp_10,
                            vertical = dp_20,
                        ),
                verticalAlignment = Alignment.Top,
            ) {
                ExtDebitCardIcon(providerType)
                Spacer(
                    modifier = Modifier.width(dp_10)
                )
                // Weight 1f lets the header column fill the free space and pushes the OU badge row
                // to the end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text =
                            stringResource(
                                id = R.string.external_debit_card_header_text
                            ),
                        style = typography.labelSmallBoldBlack,
                    )
                }
                // A Spacer with 10 dp padding on every side takes 20 dp of width, because padding
                // is added on both sides of an otherwise empty spacer.
                Spacer(modifier = Modifier.padding(all = dp_10))

                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The OU icon and the discount text are independent, so either, both or
                    // neither can show; the 2 dp spacer follows the icon only when the icon is
                    // shown.
                    if (showOuIcon) {
                        Image(
                            painter = painterResource(R.drawable.ic_ou_pay),
                            contentDescription = "OU icon",
                        )
                        Spacer(modifier = Modifier.width(dp_2))
                    }
                    if (ouDiscount.isNotEmpty()) {
                        // Builds the label by plain concatenation, so "15" becomes "15 % dcto."
                        // with a space before the percent sign; the discount is shown exactly as
                        // passed, with no number formatting.
                        val formattedOuText = ouDiscount + " " + "%" + " dcto."
                        Text(
                            text = formattedOuText,
                            color = colorResource(R.color.success_dark_green),
                            style = typography.labelSmallRegularDarkGreen,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of a selected saved card with the favourite UI on and a non-preferred card; country "CL"
 * keeps the Peru notice hidden.
 */
@Preview(name = "InlineDisabledState", showBackground = true)
@Composable
private fun PreviewExtDebitCard() {
    AppTheme {
        ExternalDebitCard(
            providerType = CardProviderType.VISA,
            isSelected = true,
            isFavCardUiEnabled = true,
            isPreferred = false,
            last4digits = "1234",
            country = "CL",
            onSelectCard = {},
            onDeleteCard = {},
            onSelectPreferredCard = {},
        )
    }
}

/**
 * Same card data as the previous preview but unselected, showing the compact layout with no
 * border.
 */
@Preview(name = "InlineDisabledState", showBackground = true)
@Composable
private fun PreviewExtDebitCardNotSelected() {
    AppTheme {
        ExternalDebitCard(
            providerType = CardProviderType.VISA,
            isSelected = false,
            isFavCardUiEnabled = true,
            isPreferred = false,
            last4digits = "1234",
            country = "CL",
            onSelectCard = {},
            onDeleteCard = {},
            onSelectPreferredCard = {},
        )
    }
}

/**
 * Enabled, unselected payment option with no OU icon and no discount text.
 */
@Preview(name = "InlineDisabledState", showBackground = true)
@Composable
private fun PreviewExtDebitCardSelected() {
    AppTheme {
        ExternalDebitCardPaymentOption(
            showOuIcon = false,
            ouDiscount = "",
            isSelected = false,
            isEnabled = true,
            providerType = CardProviderType.VISA,
            onSelectPaymentOption = {},
        )
    }
}

/**
 * Same as the previous preview but with the OU icon shown and still no discount text.
 */
@Preview(name = "InlineDisabledState", showBackground = true)
@Composable
private fun PreviewExtDebitCardWithOUIcon() {
    AppTheme {
        ExternalDebitCardPaymentOption(
            showOuIcon = true,
            ouDiscount = "",
            isSelected = false,
            isEnabled = true,
            providerType = CardProviderType.VISA,
            onSelectPaymentOption = {},
        )
    }
}

/**
 * Takes a nullable provider type; null and every type not listed fall to the generic card
 * drawable, so a new enum value still renders without changes here.
 */
internal fun getCardProviderIcon(providerType: CardProviderType?) = when (providerType) {
    CardProviderType.VISA -> R.drawable.ic_visa
    CardProviderType.MASTER_CARD -> R.drawable.ic_mastercard
    CardProviderType.AMERICAN_EXPRESS -> R.drawable.ic_amex
    else -> R.drawable.ic_card
}
