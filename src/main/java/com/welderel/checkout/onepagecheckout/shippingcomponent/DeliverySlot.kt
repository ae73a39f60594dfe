/*
 * Shows a delivery slot summary as a left-aligned column: the date, converted from HTML and shown
 * in a wrapped Android view, then optional time-slot and store lines. The preview fills it with
 * sample text.
 */
package com.welderel.checkout.onepagecheckout.shippingcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import components.AppText
import dimens.Dimens
import theme.LocalAppTypography
import utils.HtmlUtils
import views.SlotDefaultSelectedView

@Composable
fun DeliverySlot(date: String, timeSlot: String, store: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(start = Dimens.startPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The factory builds the view once. The update block runs on first composition and
            // again when a recomposition reads a new date, so the parsed text stays current
            // without recreating the view.
            AndroidView(
                factory = { context ->
                    SlotDefaultSelectedView(context, null)
                },
                modifier = modifier,
                update = { slotDefaultSelectedView ->
                    // 63 is the HTML parsing mode flag passed to the formatter
                    slotDefaultSelectedView.text = HtmlUtils.fromHtml(63, date)
                },
            )
        }
        // An empty string leaves the whole line out, so no blank row takes space under the date.
        if (timeSlot.isNotEmpty()) {
            AppText(timeSlot, style = LocalAppTypography.current.body)
        }
        if (store.isNotEmpty()) {
            AppText(text = store, style = LocalAppTypography.current.body)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDeliverySlot() {
    // An empty store takes the hidden-store path, so the preview shows only the date and time
    // slot.
    DeliverySlot(date = "04 de ag.", timeSlot = "de 8 a 20 h.", store = "")
}
