/*
 * Draws saved-debit-card rows for a checkout payment screen in two forms: WelderelDebitCard for
 * one stored card, and WelderelDebitCardPaymentOption for the card method as a whole.
 * WelderelDebitCard switches between an expanded layout when selected and a compact one otherwise,
 * and reports its vertical position in the root to the caller through setGlobalPosition. All user
 * actions go out through callback parameters; this code keeps no card state of its own apart from
 * the measured position. The private helpers BOFIcon and BOFCardNumber are shared by both forms,
 * and the previews show several flag combinations.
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
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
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
import com.welderel.base.views.base.compose.theme.dp_40
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import dimens.Spacing
import app.checkout.theme.AppTheme

/**
 * Stateless card row: the caller owns selection, preferred status and the discount values, and
 * must recompose with new flags after a callback fires. The modifier parameter is applied to the
 * inner Surface, not to the clickable outer Box, so its size or padding changes don't shrink the
 * tap area.
 */
@Composable
fun WelderelDebitCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    last4digits: String,
    country: String,
    showOuIcon: Boolean,
    ouDiscount: String,
    onSelectCard: () -> Unit,
    onDeleteCard: () -> Unit,
    onOpenOnlinePurchaseBottomSheet: () -> Unit,
    onSelectPreferredCard: () -> Unit,
    setGlobalPosition: (Rect) -> Unit,
    isEmployeeDiscountAvailable: Boolean
) {
    // Used as the border width below, so an unselected card gets a dp_0 border and no visible
    // outline.
    val elevetion = if (isSelected) dp_1 else dp_0
    // Color.Unspecified pairs with the zero width for unselected cards; only a selected card shows
    // the neutral-coloured outline.
    val borderColor: Color = if (isSelected) colorResource(id = R.color.neutral) else Color.Unspecified
    val shape = RoundedCornerShape(dp_10)
    // Remembered so the same interaction source survives recompositions and the ripple state isn't
    // reset on each frame.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the top of this Rect carries data, the root-space y of the card; left, right and bottom
    // stay 0f. It starts as all zeros until the first layout pass.
    var rect by remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }

    // Keyed on rect, so the callback runs again only when a different Rect is stored. Rect is a
    // data class, so a re-layout that gives the same y (for example 240f twice) doesn't call
    // setGlobalPosition again.
    LaunchedEffect(key1 = rect) {
        setGlobalPosition(rect)
    }

    // Every layout pass writes the new y into rect, which triggers the LaunchedEffect above; the
    // whole card area, padding included, is the tap target for selection.
    Box(
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                rect = Rect(0f, layoutCoordinates.positionInRoot().y, 0f, 0f)
            }
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current
            ) {
                // Tapping an already selected card does nothing, so onSelectCard only fires on a
                // change from unselected to selected.
                if (!isSelected) {
                    onSelectCard()
                }
            }
    ) {
        // Horizontal padding comes before border and clip, so the outline and rounded corners are
        // drawn inside the dp_16 inset, not at the screen edge.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = dp_16, vertical = dp_4)
                .border(elevetion, borderColor, shape)
                .clip(shape)
        ) {
            // The expanded layout: optional favourite and delete controls, the card title with
            // discount labels, and a hint row for country "PE".
            if (isSelected) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dp_8)
                ) {
                    // The favourite and delete controls appear only when the caller enables the
                    // favourite-card UI; the delete icon exists only in this selected layout.
                    if (isFavCardUiEnabled) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            /* add favorite card */
                            if (isPreferred) {
                                // A card that is already preferred shows a filled icon with no
                                // click handler, so this row can mark a card preferred but never
                                // unmark it.
                                Image(
                                    painter = painterResource(id = R.drawable.fav_card_filled_black),
                                    contentDescription = "fav filled"
                                )
                            } else {
                                // Only the unfilled icon is clickable; it asks the caller to make
                                // this card the preferred one.
                                Image(
                                    modifier = Modifier.clickable { onSelectPreferredCard() },
                                    painter = painterResource(id = R.drawable.non_fav_card_black),
                                    contentDescription = "fav unfilled"
                                )
                            }
                            // Keeps the delete icon apart from the favourite icon so the two small
                            // tap targets don't sit next to each other.
                            Spacer(modifier = Modifier.width(dp_40))
                            /* delete card  */
                            Image(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dp_16)
                                    .padding(dp_3)
                                    .clickable { onDeleteCard() }
                            )
                        }
                    }
                    // Icon, then a column with the weighted title on the left and the discount
                    // labels pushed to the end.
                    Row {
                        BOFIcon()
                        Spacer(modifier = Modifier.width(dp_10))
                        Column {
                            Row {
                                // Weight 1f lets the title take all width the discount column
                                // doesn't need, which keeps the labels against the right edge.
                                Column(Modifier.weight(1f)) {
                                    Text(
                                        text = stringResource(id = R.string.banco_subtext, last4digits),
                                        style = AppTheme.localTypography.current.subtitleMDBold
                                    )
                                }
                                // Shows either the online-purchase icon and percentage discount,
                                // or the employee discount label; the employee flag hides the
                                // first two.
                                Column(horizontalAlignment = Alignment.End) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        // Shown only without an employee discount; with one, the
                                        // icon is dropped even if showOuIcon is true.
                                        if (showOuIcon && !isEmployeeDiscountAvailable) {
                                            Image(
                                                painter = painterResource(id = R.drawable.ou_icon_online_purchase),
                                                contentDescription = "OU icon"
                                            )
                                            Spacer(modifier = Modifier.width(dp_2))
                                        }
                                        // An empty ouDiscount hides the label. With "20" the
                                        // format gives "20 % dcto.", with a space before the
                                        // percent sign because the sign is passed as a second
                                        // argument.
                                        if (ouDiscount.isNotEmpty() && !isEmployeeDiscountAvailable) {
                                            Text(
                                                text = String.format("%s %s dcto.", ouDiscount, "%"),
                                                color = colorResource(R.color.success_dark_green),
                                                style = AppTheme.localTypography.current.bodySMBold
                                            )
                                        }
                                        // Replaces the percentage text with a fixed label; because
                                        // of the two checks above, the two labels never show
                                        // together in this layout.
                                        if (isEmployeeDiscountAvailable) {
                                            Text(
                                                text = "Dcto. Acme",
                                                color = colorResource(R.color.success_dark_green),
                                                style = AppTheme.localTypography.current.linkSMRegular
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Exact, case-sensitive match against the country code; any other value, "CL"
                    // in the previews for example, leaves the hint out.
                    if (country == "PE") {
                        /* online purchase activation hint, shown for Peru only */
                        Row {
                            Image(
                                painter = painterResource(id = R.drawable.ic_alert_grey),
                                contentDescription = null
                            )
                            Spacer(modifier = Modifier.width(dp_5))
                            // Only the hint text is clickable, not the alert icon beside it; a tap
                            // asks the caller to open the online-purchase bottom sheet.
                            Text(
                                text = stringResource(R.string.alert_activate_purchase_online_on_cmr_cards),
                                style = AppTheme.localTypography.current.linkSMRegular,
                                modifier = Modifier.clickable {
                                    onOpenOnlinePurchaseBottomSheet()
                                }
                            )
                        }
                    }
                }
            } else {
                // The compact layout: a column holding only the optional favourite icon, followed
                // by the card row as a separate sibling. It has no delete control.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = dp_2, top = Spacing.cardTopPadding)
                ) {
                    // Same favourite rule as the expanded layout: the filled icon is static and
                    // the unfilled one calls onSelectPreferredCard.
                    if (isFavCardUiEnabled) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = dp_10),
                            horizontalArrangement = Arrangement.End
                        ) {
                            if (isPreferred) {
                                Image(
                                    painter = painterResource(id = R.drawable.fav_card_filled_black),
                                    contentDescription = "fav filled",
                                )
                            } else {
                                Image(
                                    modifier = Modifier.clickable { onSelectPreferredCard() },
                                    painter = painterResource(id = R.drawable.non_fav_card_black),
                                    contentDescription = "fav unfilled",
                                )
                            }
                        }
                    }
                }
                // This row sits outside the column above, as its sibling in the Surface content,
                // not nested in it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dp_10, vertical = dp_20)
                ) {
                    BOFIcon()
                    Spacer(modifier = Modifier.width(dp_10))
                    Column(
                        Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                    ) {
                        // The trailing weighted Spacer takes the leftover width inside the
                        // weighted column, keeping the card number at the start.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            BOFCardNumber(last4digits)
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                    // Unlike the expanded layout, the compact card ignores
                    // isEmployeeDiscountAvailable: the icon and percentage show whenever their own
                    // inputs allow.
                    Row(modifier = Modifier.padding(top = dp_5)) {
                        // Controlled only by showOuIcon here.
                        if (showOuIcon) {
                            Image(
                                painter = painterResource(id = R.drawable.ou_icon_online_purchase),
                                contentDescription = "OU icon"
                            )
                            Spacer(modifier = Modifier.width(dp_2))
                        }
                        // Same "20" to "20 % dcto." formatting as the expanded layout; an empty
                        // string hides it.
                        if (ouDiscount.isNotEmpty()) {
                            Text(
                                text = String.format("%s %s dcto.", ouDiscount, "%"),
                                color = colorResource(R.color.success_dark_green),
                                style = AppTheme.localTypography.current.bodySMBold
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A single-row payment method tile with a title and optional discount labels. The opt-in
 * annotation is there because the Surface overload that takes onClick is marked experimental in
 * this Material version.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WelderelDebitCardPaymentOption(
    showOuIcon: Boolean,
    ouDiscount: String,
    isSelected: Boolean,
    isEmployeeDiscountAvailable: Boolean,
    onSelectPaymentOption: () -> Unit
) {
    // When the flag is false, the tile is replaced by DisabledPaymentOption with the same title
    // and icon, and the function returns before any clickable surface is built. Only a true flag
    // reaches the code below.
    if (!isEmployeeDiscountAvailable) {
        DisabledPaymentOption(
            name = stringResource(id = R.string.banco_welderel_header_text),
            icon = painterResource(id = R.drawable.icon_banco),
            hideSecondaryText = false,
            showNotAvailableText = false
        )
        return
    }

    // Fixed at dp_0, so the border drawn below has zero width whatever borderColor is chosen.
    val elevetion = dp_0
    val borderColor: Color =
        if (isSelected) colorResource(id = R.color.neutral) else Color.Unspecified
    val shape = RoundedCornerShape(dp_10)
    // The click goes through rememberSingleClick rather than straight to onSelectPaymentOption.
    Surface(
        onClick = rememberSingleClick(onSelectPaymentOption),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dp_16,
                vertical = dp_4
            )
            .border(elevetion, borderColor, shape)
            .clip(shape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dp_10,
                    vertical = dp_20
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BOFIcon()
            Spacer(modifier = Modifier.width(dp_10))
            Column(
                Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = stringResource(id = R.string.banco_welderel_header_text),
                    style = AppTheme.localTypography.current.subtitleMDBold
                )
            }
            // A padding modifier on an empty Spacer adds dp_10 on each side, so the gap is twice
            // dp_10 wide.
            Spacer(modifier = Modifier.padding(dp_10))
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // As in the compact card, the icon depends only on showOuIcon; the employee flag
                // has already been checked by the early return.
                if (showOuIcon) {
                    Image(
                        painter = painterResource(id = R.drawable.ou_icon_online_purchase),
                        contentDescription = "OU icon"
                    )
                    Spacer(modifier = Modifier.width(dp_2))
                }
                // An empty ouDiscount hides the text; "20" renders as "20 % dcto.".
                if (ouDiscount.isNotEmpty()) {
                    Text(
                        text = String.format("%s %s dcto.", ouDiscount, "%"),
                        color = colorResource(R.color.success_dark_green),
                        style = AppTheme.localTypography.current.bodySMBold
                    )
                }
            }
        }
    }


}

/**
 * Fills the card-number string resource with the last four digits; it has the same text and style
 * as the title in the expanded layout.
 */
@Composable
private fun BOFCardNumber(cardLast4Digits: String) {
    Text(
        text = stringResource(id = R.string.banco_subtext, cardLast4Digits),
        style = AppTheme.localTypography.current.subtitleMDBold,
    )
}

/**
 * Bank icon at dp_30 with no content description, used at the start of every row in this file.
 */
@Composable
private fun BOFIcon() {
    Image(
        painter = painterResource(id = R.drawable.icon_banco),
        contentDescription = null,
        modifier = Modifier.size(dp_30)
    )
}

/**
 * Expanded card without favourite controls, with a "20" discount and country "CL", so the hint row
 * is hidden.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewWelderelDebitCard() {
    AppTheme {
        WelderelDebitCard(
            modifier = Modifier,
            isSelected = true,
            isFavCardUiEnabled = false,
            isPreferred = false,
            last4digits = "1234",
            country = "CL",
            showOuIcon = false,
            ouDiscount = "20",
            onDeleteCard = {},
            onSelectCard = {},
            onSelectPreferredCard = {},
            setGlobalPosition = {},
            onOpenOnlinePurchaseBottomSheet = {},
            isEmployeeDiscountAvailable = false
        )
    }
}

/**
 * Employee discount set to true, so the preview shows the active tile instead of the disabled
 * option.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBancoWelderelWithOUIcon() {
    AppTheme {
        WelderelDebitCardPaymentOption(
            showOuIcon = false,
            ouDiscount = "20",
            isSelected = true,
            isEmployeeDiscountAvailable = true,
            onSelectPaymentOption = {}
        )
    }
}

/**
 * Expanded card with favourite UI on and already preferred (filled icon, delete icon), and no
 * discount text because ouDiscount is empty.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBancoCardSelected() {
    AppTheme {
        WelderelDebitCard(
            modifier = Modifier,
            isSelected = true,
            isFavCardUiEnabled = true,
            isPreferred = true,
            last4digits = "1234",
            country = "CL",
            showOuIcon = false,
            ouDiscount = "",
            onDeleteCard = {},
            onSelectCard = {},
            onSelectPreferredCard = {},
            onOpenOnlinePurchaseBottomSheet = {},
            setGlobalPosition = {},
            isEmployeeDiscountAvailable = false
        )
    }
}

/**
 * Same as the previous preview except that ouDiscount is "20", so the percentage label appears
 * next to the title.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBancoCardSelectedWithoutSubtext() {
    AppTheme {
        WelderelDebitCard(
            modifier = Modifier,
            isSelected = true,
            isFavCardUiEnabled = true,
            isPreferred = true,
            last4digits = "1234",
            country = "CL",
            showOuIcon = false,
            ouDiscount = "20",
            onDeleteCard = {},
            onSelectCard = {},
            onSelectPreferredCard = {},
            onOpenOnlinePurchaseBottomSheet = {},
            setGlobalPosition = {},
            isEmployeeDiscountAvailable = false
        )
    }
}

/**
 * Compact card with the unfilled, clickable favourite icon, the online-purchase icon and the "20 %
 * dcto." label.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBancoCardNotSelected() {
    AppTheme {
        WelderelDebitCard(
            modifier = Modifier,
            isSelected = false,
            isFavCardUiEnabled = true,
            isPreferred = false,
            last4digits = "1234",
            country = "CL",
            showOuIcon = true,
            ouDiscount = "20",
            onDeleteCard = {},
            onSelectCard = {},
            onSelectPreferredCard = {},
            onOpenOnlinePurchaseBottomSheet = {},
            setGlobalPosition = {},
            isEmployeeDiscountAvailable = false
        )
    }
}
