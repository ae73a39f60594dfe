/*
 * Builds a rounded, full-width Compose panel with a drag indicator, a close icon, an alert title,
 * HTML-formatted body text, one row per cart product and two full-width buttons. The caller owns
 * all state. The panel only reads the product list and reports taps through two callbacks. The
 * first button fires onChangeDateClicked, while both the close icon and the second button fire
 * onDismissRequest. Body text goes through StyledText, which hosts a platform TextView so
 * HtmlHelper can turn the string resource into spanned text.
 */
package com.welderel.checkout.payment.ui.compose.common

import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.shape.RoundedCornerShape
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_34
import com.welderel.base.views.base.compose.theme.dp_36
import com.welderel.base.views.base.compose.theme.dp_6
import com.welderel.checkout.R
import app.checkout.theme.AppTheme
import app.dialpad.HtmlHelper
import androidx.core.content.res.ResourcesCompat
import core.mobile.cart.model.CartProduct
import kotlin.collections.emptyList

@Composable
fun PayAtAgencyIncompatibleCartDialog(
    products: List<CartProduct>,
    onDismissRequest: () -> Unit,
    onChangeDateClicked: () -> Unit
) {
    // The context is read once here and handed to every product row, so the rows are not each
    // reading the composition local themselves.
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dp_16),
    ) {
        Column(
            modifier = Modifier
                .padding(start = dp_20, top = dp_16, end = dp_20, bottom = dp_20),
            verticalArrangement = Arrangement.Center
        ) {
            //Top Drag Icon
            Icon(
                painterResource(id = R.drawable.ic_zone_bottom_sheet_indicator),
                "slider",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            //Cross Icon
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The close icon is clickable but has a null content description, and it runs the
                // same callback as the second button.
                Image(painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dp_16)
                        .align(Alignment.End)
                        .clickable { onDismissRequest() })
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image is 36dp square with 6dp padding on every side, so the drawn icon
                    // area is 36 − 2×6 = 24dp.
                    Image(
                        painter = painterResource(id = R.drawable.ic_generic_alert_grey),
                        contentDescription = null,
                        modifier = Modifier
                            .height(dp_36)
                            .width(dp_36)
                            .padding(dp_6)
                    )
                    Spacer(modifier = Modifier.width(dp_6))
                    Text(
                        text = stringResource(id = R.string.pay_at_agency_restriction_title),
                        style = AppTheme.localTypography.current.subtitleLGBold
                    )
                }
            }
            Spacer(modifier = Modifier.height(dp_34))
            StyledText(stringResource(id = R.string.pay_at_agency_restriction_text))
            Spacer(modifier = Modifier.height(dp_20))
            // This is a plain Column, not a lazy list, so every product row is composed at once.
            // With an empty list it takes no height, but the 20dp spacers on each side still leave
            // a 40dp gap between the body text and the first button.
            Column {
                products.forEach { product ->
                    IncompatibleProduct(product, context)
                }
            }
            Spacer(modifier = Modifier.height(dp_20))
            // The button sets no enabled flag, so it takes the default.
            Button(
                onClick = { onChangeDateClicked() },
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(dp_20),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.secondary_base_grey_blue),
                    contentColor = colorResource(id = R.color.white),
                    disabledBackgroundColor = colorResource(id = R.color.button_disabled_grey),
                    disabledContentColor = colorResource(id = R.color.button_disabled_text_grey)
                )
            ) {
                // The button label comes from payAtAgencyIncompatibleCartDialogLambda1, the first
                // button's content.
                payAtAgencyIncompatibleCartDialogLambda1()
            }
            Spacer(modifier = Modifier.height(dp_16))
            // This is an outlined variant: a white background with a 1dp border in the first
            // button's background colour. Its tap dismisses exactly as the close icon does.
            Button(
                onClick = { onDismissRequest() },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dp_1),
                shape = RoundedCornerShape(dp_20),
                border = BorderStroke(dp_1, colorResource(id = R.color.secondary_base_grey_blue)),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
            ) {
                // The label comes from payAtAgencyIncompatibleCartDialogLambda2.
                payAtAgencyIncompatibleCartDialogLambda2()
            }
            Spacer(modifier = Modifier.height(dp_20))
        }
    }
}

@Composable
private fun PreviewPayAtAgencyIncompatibleCartDialog() {
    // Passing an empty list means the product column renders nothing, and both callbacks are
    // no-ops.
    PayAtAgencyIncompatibleCartDialog(
        products = emptyList(),
        onDismissRequest = {},
        onChangeDateClicked = {}
    )
}

// Renders the HTML text through a classic TextView
@Composable
private fun StyledText(sequence: CharSequence, modifier: Modifier = Modifier) {
    // The factory runs once per view, so the font is set only at creation. The update block runs
    // after creation and again on recomposition, replacing the text when the sequence changes. The
    // sequence is converted to a String before parsing, so any spans already on the input are
    // dropped.
    AndroidView(
        factory = { factoryContext ->
            TextView(factoryContext).apply {
                typeface = ResourcesCompat.getFont(factoryContext, R.font.lato_regular)
            }
        },
        modifier = modifier,
        update = {
            it.text = HtmlHelper.toSpanned(
                63,
                sequence.toString()
            )
        }
    )
}
