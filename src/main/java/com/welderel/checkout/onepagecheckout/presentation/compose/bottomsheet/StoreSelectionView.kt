/*
 * Draws one store as a selectable card in a pickup list, with a checkbox, the store name and
 * distance, an optional address, the pickup day and date, and the delivery cost. The caller holds
 * the selection and passes it in as isSelected. The card only reports a tick back through
 * onDeliveryOptionSelected, so the caller decides which store shows as selected.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.welderel.base.views.base.compose.theme.dp_0
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import com.welderel.checkout.onepagecheckout.shippingcomponent.DeliveryCost
import app.ui5.LabeledCheckbox
import dimens.Dimens.checkboxSize
import theme.AppTheme
import theme.LocalAppTypography

/**
 * Renders the card with OnePageStore.EMPTY renamed to a sample store, unselected, and with a
 * callback that does nothing.
 */
@Composable
private fun ShowStoreSelectionView() {
    AppTheme {
        StoreSelectionView(
            store = OnePageStore.EMPTY.copy(
                storeName = "Sample store "
            ),
            isSelected = false,
        ) {

        }
    }
}

@Composable
fun StoreSelectionView(
    store: OnePageStore,
    isSelected: Boolean,
    onDeliveryOptionSelected: (store: OnePageStore) -> Unit,
) {
    // The day label is green only for "Hoy" or "Mañana" in any letter case, so "HOY" is green
    // while any other day, including an empty one, is black.
    val dayColor = when {
        store.day.equals("Hoy", ignoreCase = true) || store.day.equals("Mañana", ignoreCase = true) ->
            colorResource(com.welderel.checkout.R.color.green_30871F)
        else -> colorResource(com.welderel.checkout.R.color.label_black)
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_8)
            .background(colorResource(com.welderel.checkout.R.color.switch_thumb_white))
            .border(width = dp_0, color = Color.Transparent, shape = RoundedCornerShape(dp_10)),
        elevation = CardDefaults.cardElevation(defaultElevation = dp_4),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = dp_8, vertical = dp_12),
        ) {
            LabeledCheckbox(
                Modifier.size(checkboxSize),
                true,
                isSelected,
                "",
            ) { checked ->
                if (checked) {
                    // Only a tick reaches the caller and an untick is dropped, so the card never
                    // reports a deselection.
                    onDeliveryOptionSelected(store)
                }
            }
            // Weight 1f lets the text column take all the width left after the checkbox and the
            // cost, which keeps the cost at the row's end edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dp_16),
            ) {
                // The title joins the name and distance with " | " and appends the km string
                // directly, e.g. name "Centro" with a distance printed as 2.5 gives "Centro | 2.5"
                // followed by the km text.
                Text(
                    text = store.storeName + " | " + store.distanceInKm +
                            stringResource(com.welderel.checkout.R.string.km),
                    modifier = Modifier.align(Alignment.Start),
                    style = LocalAppTypography.current.titleStyle,
                )
                // When addressLine1 is empty the address line is left out entirely and takes no
                // space.
                if (store.pickupPointAddress.addressLine1.isNotEmpty()) {
                    Text(
                        text = store.pickupPointAddress.addressLine1,
                        modifier = Modifier.align(Alignment.Start),
                    )
                }
                // Only the day is bold and coloured, while the ", " separator and dateAndMonth
                // keep the body style.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = dayColor, fontWeight = FontWeight.Bold)) {
                            append(store.day)
                        }
                        append(", ")
                        append(store.dateAndMonth)
                    },
                    modifier = Modifier.align(Alignment.Start),
                    style = LocalAppTypography.current.bodyStyle,
                )
            }
            // DeliveryCost receives both the cost and the original price and is sized to its own
            // content width.
            DeliveryCost(
                deliveryCost = store.deliveryCost,
                originalPrice = store.originalPrice,
                modifier = Modifier.wrapContentWidth(),
            )
        }
    }
}
