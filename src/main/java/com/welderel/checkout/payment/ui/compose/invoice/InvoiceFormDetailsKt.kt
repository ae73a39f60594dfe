/*
 * Draws a rounded card that shows an invoice's title, holder name and document id, with a close
 * icon on the right for deleting the invoice and an Edit button for reopening its form. The
 * composable holds no state. The caller passes in the shown strings and both callbacks, and they
 * run only when the user taps. A preview renders the card with sample values.
 */
package com.welderel.checkout.payment.ui.compose.invoice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import dimens.Dimens
import tokens.appTypography

/**
 * name and documentId are shown exactly as given, so an empty string leaves that line blank.
 * openInvoiceForm runs on an Edit tap and deleteInvoice on a close-icon tap.
 */
@Composable
fun InvoiceFormDetails(
    openInvoiceForm: () -> Unit,
    name: String,
    documentId: String,
    deleteInvoice: () -> Unit,
) {
    // Padding comes before clip in the chain, so the 16dp side and 20dp top and bottom margins
    // stay outside the rounded 10dp corners. Only the inner area is clipped.
    Surface(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = dp_16,
                    vertical = dp_20,
                )
                .clip(RoundedCornerShape(dp_10)),
        content = {
            Row(
                modifier = Modifier.padding(dp_16),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // SpaceBetween in the parent Row pushes this text column to the start and the
                // icon-and-button column to the end.
                Column {
                    Text(
                        text = stringResource(R.string.invoice_title),
                        color = colorResource(R.color.title_color),
                        style = appTypography().headingStyle,
                    )
                    Text(
                        text = name,
                        color = colorResource(R.color.title_color),
                        style = appTypography().bodyStyle,
                    )
                    // The label and the documentId sit side by side on one line rather than
                    // stacking in the column.
                    Row {
                        Text(
                            text = stringResource(R.string.txt_rut_colon),
                            color = colorResource(R.color.title_color),
                            style = appTypography().bodyStyle,
                        )
                        Text(
                            text = documentId,
                            color = colorResource(R.color.title_color),
                            style = appTypography().bodyStyle,
                        )
                    }
                }
                Column {
                    // The size is set first and the padding is applied inside it. Because
                    // clickable comes after the padding, both the drawn icon and its tap area are
                    // 16 − 2×3 = 10dp across. A null contentDescription gives the icon no spoken
                    // label.
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .align(Alignment.End)
                                .size(dp_16)
                                .padding(dp_3)
                                .clickable { deleteInvoice() },
                    )
                    // This outer defaultMinSize reaches the Button first, so its 1dp minimum
                    // height takes the place of the Material default. The height then comes from
                    // the 5dp vertical content padding plus the text, while the width stays at
                    // least Dimens.buttonMinWidth.
                    Button(
                        onClick = { openInvoiceForm() },
                        modifier = Modifier.defaultMinSize(minWidth = Dimens.buttonMinWidth, minHeight = dp_1),
                        shape = RoundedCornerShape(dp_28),
                        border = BorderStroke(dp_1, colorResource(R.color.secondary_base_grey_blue)),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        contentPadding = PaddingValues(vertical = dp_5),
                    ) {
                        Text(text = stringResource(R.string.edit))
                    }
                }
            }
        },
    )
}

/**
 * Both callbacks are empty lambdas, so tapping in the preview does nothing.
 */
@Preview
@Composable
private fun PreviewInvoiceFormDetails() {
    InvoiceFormDetails(
        {},
        "Nombre",
        "123.1234.123",
        {},
    )
}
