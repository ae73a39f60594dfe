/*
 * Draws the checkout row that asks whether the buyer needs an invoice, with a title on the left
 * and a pill button on the right. The composable turns the invoice fields of InvoiceUiState and a
 * remotely configured text into one message string. An empty message means the button shows its
 * request label and opens the invoice form. A non-empty message replaces the label with an
 * exclamation icon and a tooltip that explains why the invoice is blocked.
 */
package com.welderel.checkout.payment.ui.compose.invoice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_132
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.InvoiceUiState
import app.checkout.theme.AppTheme
import app.ui.text.TextComposables
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import app.alert.TooltipPosition
import designsystem.HeadingTooltip

/**
 * The caller supplies openInvoiceForm, which runs only from the button tap. disableRcConfigText
 * takes priority over the bundled marketplace message whenever the final branch is reached.
 */
@Composable
fun InvoiceLayout(
    openInvoiceForm: () -> Unit,
    uiState: InvoiceUiState,
    disableRcConfigText: String
) {
    // SpaceBetween pushes the title and the button to opposite edges of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_20),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComposables.styledTextComposable(
            text = stringResource(R.string.txt_need_invoice),
            style = AppTheme.localTypography.current.bodyLGBold,
            color = colorResource(R.color.title_color)
        )
        // Branches are tried in order. For example, disabled with reason INTERNATIONAL_ONLY_CART
        // and an empty config text matches neither of the first two, so the row shows the
        // marketplace message.
        val message = when {
            // The gift-card check only applies while invoicing is disabled, and a substring match
            // is enough to select it.
            !uiState.isFacturaEnabled && uiState.facturaDisabledReason.contains("UNSUPPORTED_GIFT_CARD_PRODUCT") ->
                stringResource(R.string.txt_invoice_not_available_for_gc)

            // When invoicing is enabled and no marketplace item is in the cart, this branch yields
            // an empty message, so the request label appears and taps reach the form.
            uiState.isFacturaEnabled && !uiState.isMarketPlaceItemInCart -> {
                if (!uiState.isFacturaEnabled && uiState.facturaDisabledReason
                        .contains("INTERNATIONAL_ONLY_CART")
                ) {
                    disableRcConfigText
                } else {
                    ""
                }
            }

            else -> if (disableRcConfigText.isNotEmpty()) disableRcConfigText else stringResource(R.string.factura_disable_marketplace_item_message)
        }
        // Taps anywhere on the button open the form only when there is no blocking message; with a
        // tooltip showing, taps do nothing.
        Button(
            onClick = {
                if (message.isEmpty()) {
                    // This also needs the button to be enabled, because enabled is tied to
                    // isFacturaEnabled.
                    openInvoiceForm()
                }
            },
            modifier = Modifier.defaultMinSize(minWidth = dp_132, minHeight = dp_1),
            enabled = uiState.isFacturaEnabled,
            shape = RoundedCornerShape(dp_28),
            border = BorderStroke(dp_1,
                colorResource(R.color.secondary_base_grey_blue)),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            contentPadding = PaddingValues(vertical = dp_5)
        ) {
            // The icon or the label sits at the top start of the button content.
            Box(contentAlignment = Alignment.TopStart) {
                if (message.isEmpty()) {
                    Text(
                        String.format(stringResource(R.string.request)),
                        style = AppTheme.localTypography.current.bodyMDBold,
                        color = colorResource(R.color.secondary_base_grey_blue),
                    )
                }else{
                    // The tooltip is shown as soon as it is composed and hides itself after 3000
                    // ms. The 16 dp exclamation image stays in the button as its anchor.
                    HeadingTooltip(
                        tooltipText = message,
                        tooltipPosition = TooltipPosition.BOTTOM,
                        isVisible = true,
                        autoDismiss = true,
                        durationMillis = 3000L,
                        content = {
                            Image(painterResource(R.drawable.exclamation_tooltip), null, Modifier.size(16.dp))
                        }
                    )
                }
            }
        }

    }

}

@Preview(showBackground = true)
@Composable
private fun PreviewInvoiceLayout() {
    // The preview uses default state and an empty config text, so the message comes only from the
    // defaults of InvoiceUiState.
    InvoiceLayout(
        openInvoiceForm = {},
        uiState = InvoiceUiState(),
        disableRcConfigText = ""
    )
}
