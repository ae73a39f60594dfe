/*
 * Draws one delivery option of the one-page checkout as a row: a radio button, the slot details
 * with an optional change link, and a price column on the right. Under the row, for a selected
 * store pickup, it can add a link for letting another person collect the order. All state comes in
 * through the OnePageDeliveryOption and the callbacks, and nothing is held locally. DeliveryDetail
 * builds the row from DeliveryCost and OtherPersonPickupLinkView, and the previews render those
 * two with sample values.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import tokens.ColorToken
import tokens.toColor as getColorValue
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import app.ui.text.ClickableLink
import app.ui5.RadioItem
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import dimens.Dimens
import theme.AppTheme
import theme.ThemedContent
import app.ui.text.styledTextComposable

/*
 * Delivery information and the radio button for the delivery area
 */
@Composable
fun DeliveryDetail(
    deliveryOption: OnePageDeliveryOption,
    onDeliveryOptionSelected: (String) -> Unit,
    onShippingSlotChange: () -> Unit,
    onShippingStoreChange: () -> Unit,
    navigateAndOpenOtherPersonPickup: () -> Unit,
    showOtherPersonPickup: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The radio has no label of its own. Its checked state is read from
        // deliveryOption.selected, so it changes only when the caller passes in an updated option
        // after onDeliveryOptionSelected receives slotId.
        RadioItem(
            modifier = Modifier.size(Dimens.m),
            selected = deliveryOption.selected,
            enabled = true,
            label = "",
            onOptionSelected = { onDeliveryOptionSelected(deliveryOption.slotId) }
        )

        // A weight of 1f lets this column take the width left over, which pushes DeliveryCost to
        // the far right of the row.
        Column(modifier = Modifier.weight(1f)) {
            DeliverySlot(
                deliveryOption.deliveryDateText,
                deliveryOption.deliveryTime,
                deliveryOption.storeName
            )


            // actionLabel is passed to stringResource, so it must be a string resource id.
            if (deliveryOption.shouldShowMoreOptions) {
                ClickableLink(
                    text = AnnotatedString(stringResource(deliveryOption.actionLabel)),
                    textStyle = AppTheme.localTypography.current.bodySMRegular.copy(
                        color = ColorToken.STONE06.getColorValue(),
                        textDecoration = TextDecoration.Underline
                    ),
                    modifier = Modifier.padding(start = dp_8, top = dp_8),
                    onClicked = {
                        if (deliveryOption.type == "storePickUp") {
                            // Only the exact type "storePickUp" opens store selection.
                            onShippingStoreChange()
                        } else {
                            // Every other type, including an unexpected one, goes to slot
                            // selection.
                            onShippingSlotChange()
                        }
                    })
            }
        }
        DeliveryCost(deliveryOption.deliveryCost, deliveryOption.originalPrice)
    }

    // This is emitted outside the Row, so the caller's layout places it after the row. It appears
    // only when all three conditions hold.
    if (deliveryOption.type == "storePickUp" && deliveryOption.selected && showOtherPersonPickup) {
        OtherPersonPickupLinkView(navigateAndOpenOtherPersonPickup)
    }
}

/**
 * Renders the price column, aligning each line to the column's end.
 */
@Composable
fun DeliveryCost(
    deliveryCost: String,
    originalPrice: String,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty cost is shown as the "free" string in green instead of a price.
        if (deliveryCost.isNotEmpty()) {
            deliveryCost.styledTextComposable(
                modifier = Modifier.align(Alignment.End),
                style = AppTheme.localTypography.current.bodyMDBold
            )
        } else {
            stringResource(CheckoutResourceIds.string.free).styledTextComposable(
                modifier = Modifier.align(Alignment.End),
                color = colorResource(CheckoutResourceIds.color.green_30871F),
                style = AppTheme.localTypography.current.bodyMDMedium
            )
        }

        // The struck-through price appears only when it differs textually from the cost. With
        // "$56.000" and "$100.000" both lines show, and with equal strings only the cost shows. An
        // empty cost with a non-empty original shows "free" above the struck price.
        if (originalPrice.isNotEmpty() && originalPrice != deliveryCost) {
            originalPrice.styledTextComposable(
                modifier = Modifier.align(Alignment.End),
                color = ColorToken.STONE06.getColorValue(),
                style = AppTheme.localTypography.current.bodySMRegular,
                textDecoration = TextDecoration.LineThrough
            )
        }
    }
}

@Composable
fun OtherPersonPickupLinkView(navigateAndOpenOtherPersonPickup: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dp_28,
                top = dp_12
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        stringResource(CheckoutResourceIds.string.does_anyone_else_withdraw).styledTextComposable(
            color = ColorToken.STONE06.getColorValue(),
            style = AppTheme.localTypography.current.bodySMRegular
        )
        // The weighted spacer pushes the "add" link to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        ClickableLink(
            text = AnnotatedString(stringResource(CheckoutResourceIds.string.add)),
            textStyle = AppTheme.localTypography.current.bodySMRegular.copy(
                color = ColorToken.STONE06.getColorValue(),
                textDecoration = TextDecoration.Underline
            ),
            modifier = Modifier.wrapContentWidth(),
            onClicked = { navigateAndOpenOtherPersonPickup() }
        )
    }
}

/**
 * Uses a discounted sample, so both the cost and the struck-through price render.
 */
@Preview(showBackground = true)
@Composable
private fun ShowDeliveryCostView() {
    ThemedContent {
        DeliveryCost(
            deliveryCost = "$56.000",
            originalPrice = "$100.000"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowOtherPersonPickupLinkView() {
    ThemedContent {
        // The empty lambda means clicking "add" in the preview does nothing.
        OtherPersonPickupLinkView {}
    }
}
