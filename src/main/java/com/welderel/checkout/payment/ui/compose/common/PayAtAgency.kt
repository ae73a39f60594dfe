/*
 * Renders the pay-at-agency payment option as one checkout row in Compose. PayAtAgency chooses the
 * shared disabled look when the option is off and the single date-adjustment exception does not
 * apply. Otherwise it draws a clickable card holding the favorite-card control, an icon picked by
 * country, the title and, only while selected, a formatted date line and the price. getStyledText
 * parses that formatted resource string as HTML before it is shown. Three previews render the
 * disabled, unselected and selected states.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.core.text.HtmlCompat
import app.checkout.theme.AppTheme
import com.welderel.base.views.base.compose.theme.dp_0
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import core.mobile.cart.model.CartProduct
import java.util.Locale

/**
 * Callers own the selection state: a click calls onSelectPaymentOption, and the isSelected value
 * passed back in drives the border, the info line and the price. The only state kept here is the
 * remembered interaction source.
 */
@Composable
fun PayAtAgency(
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    onSelectPaymentOption: () -> Unit,
    price: String,
    info: String,
    country: String,
    isEnabled: Boolean,
    disableReasons: List<String>,
    onSelectPreferredCard: () -> Unit,
    incompatibleSkuList: List<CartProduct>,
) {

    val name = stringResource(R.string.pago_effective_title)
    // Only the exact code "PE" gets the first drawable; any other value, including an empty or
    // lowercase code, gets the second. The same painter is used by both the disabled and the
    // enabled layouts.
    val icon = painterResource(
        if (country == "PE") R.drawable.ic_pago_effective
        else R.drawable.ic_baloto
    )

    // The option stays selectable when the only reason is a date adjustment for incompatible items
    val hasEffectiveDateAdjustment = disableReasons.size == 1 &&
            disableReasons.contains("SHIPPING_NEEDS_DATE_ADJUSTMENT") &&
            incompatibleSkuList.isNotEmpty()

    // Example: isEnabled=false with reasons ["SHIPPING_NEEDS_DATE_ADJUSTMENT"] and one
    // incompatible product still takes the enabled branch. The same reason with an empty product
    // list, or with a second reason added, shows the disabled row.
    if (!isEnabled && !hasEffectiveDateAdjustment) {
        // No click handler is passed here, so onSelectPaymentOption and onSelectPreferredCard
        // cannot fire from this state.
        DisabledPaymentOption(
            name = name,
            icon = icon,
            hideSecondaryText = false,
            showNotAvailableText = false,
        )
    } else {
        // When unselected, a zero-width transparent border keeps the modifier chain the same in
        // both states, so selecting changes only the outline's width and color.
        val dp = if (isSelected) dp_1 else dp_0
        val borderColor = if (isSelected) colorResource(R.color.neutral) else Color.Transparent
        val shape = RoundedCornerShape(dp_10)
        // remember keeps one interaction source across recompositions, so press and ripple state
        // survive a change of isSelected.
        val interactionSource = remember { MutableInteractionSource() }
        // The click target is the outer Box, so the tappable area also covers the card's outer
        // padding.
        Box(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = { onSelectPaymentOption() }
            )
        ) {
            // Padding comes before border and clip, so the 16/4 dp margin stays outside the
            // outline, and the rounded clip applies only to the inner area.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dp_16,
                        vertical = dp_4
                    )
                    .border(dp, borderColor, shape)
                    .clip(shape),
            ) {
                // The favorite control sits above the icon row inside the same card. Its selected
                // flag comes from isPreferred, separate from isSelected.
                FavCardUI(
                    enabled = isFavCardUiEnabled,
                    selected = isPreferred,
                    onSelectPreferredCard = onSelectPreferredCard
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dp_10,
                            vertical = dp_20
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(dp_30)
                    )
                    Spacer(modifier = Modifier.width(dp_10))
                    // weight(1f) gives the text column whatever width is left after the icon, the
                    // spacers and the optional price, so a long info line wraps instead of pushing
                    // the price out of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                    ) {
                        Text(
                            text = name,
                            color = colorResource(R.color.black),
                            style = headline(AppTheme.typography)
                        )
                        if (isSelected) {
                            // The info string is split on every "del" substring with surrounding
                            // spaces kept, e.g. "15:00 del 24 de junio" gives "15:00 " and " 24 de
                            // junio". With no "del" in info, the second argument is empty.
                            Text(
                                text = getStyledText(
                                    String.format(
                                        stringResource(R.string.servipag_info_date_text_pago_effectivo),
                                        info.split("del").getOrNull(0),
                                        info.split("del").getOrNull(1).orEmpty()
                                    ).replaceFirstChar {
                                        // Only the first character of the formatted string is
                                        // capitalized, using the device locale. The HTML pass that
                                        // follows decodes entities and removes tags, and only the
                                        // resulting plain text is passed to Text.
                                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                    }
                                ).toString(),
                                color = colorResource(R.color.primary_base_grey),
                                style = bodyM(AppTheme.typography)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(dp_10))

                    // The price shows only while selected, and its top padding sets it apart from
                    // the vertically centered column.
                    if (isSelected)
                        Text(
                            text = price,
                            modifier = Modifier.padding(
                                top = dp_10
                            ),
                            color = colorResource(R.color.label_black),
                            style = bodyM(AppTheme.typography)
                        )
                }
            }
        }
    }
}

/**
 * Legacy mode separates block-level HTML elements with blank lines.
 */
private fun getStyledText(text: String): CharSequence {
    return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@Preview
@Composable
private fun PreviewDisabled() {
    // The empty reason list means the single date-adjustment exception cannot apply, so the
    // disabled row renders.
    PayAtAgency(
        isSelected = false,
        isFavCardUiEnabled = false,
        isPreferred = false,
        onSelectPaymentOption = {},
        price = "30.000",
        info = "15:00 del 24 de junio",
        country = "PE",
        isEnabled = false,
        disableReasons = listOf(),
        onSelectPreferredCard = {},
        incompatibleSkuList = listOf()
    )
}

@Preview
@Composable
private fun PreviewPagoNotSelected() {
    // Shows the favorite state with the option unselected, so the info line and the price stay
    // hidden.
    PayAtAgency(
        isSelected = false,
        isFavCardUiEnabled = false,
        isPreferred = true,
        onSelectPaymentOption = {},
        price = "30.000",
        info = "15:00 del 24 de junio",
        country = "PE",
        isEnabled = true,
        disableReasons = listOf(),
        onSelectPreferredCard = {},
        incompatibleSkuList = listOf()
    )
}

@Preview
@Composable
private fun PreviewSelectedPayAtAgency() {
    // Country "CO" selects the non-PE icon, and because the option is selected, the formatted info
    // line and the price appear.
    PayAtAgency(
        isSelected = true,
        isFavCardUiEnabled = false,
        isPreferred = true,
        onSelectPaymentOption = {},
        price = "30.000",
        info = "15:00 del 24 de junio",
        country = "CO",
        isEnabled = true,
        disableReasons = listOf(),
        onSelectPreferredCard = {},
        incompatibleSkuList = listOf()
    )
}
