/*
 * Shows a confirmation dialog for deleting a card: a header with an info icon, the question text
 * and a close icon, then a divider, a confirm button, a cancel button and a footer line naming the
 * cart and time. The composable keeps no state of its own. It only renders and forwards each user
 * action to one of three caller-supplied callbacks. A system dismissal and the close icon both go
 * to onClose, while the two buttons go to onDeleteCard and onCancelDeleteCard. Compose shows the
 * dialog for as long as it is composed, so the caller must stop composing it from those callbacks
 * to hide it.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_15
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import app.checkout.theme.AppTheme.typography as AgoraTypography
import app.checkout.theme.AppTheme
import dimens.Dimens.spacingSmall as defaultDimension
import dimens.Dimens.headerPadding
import dimens.Dimens.textPadding

/**
 * cartId and dateAndTime are used only for the footer text. The three callbacks are never called
 * during composition, only from user input.
 */
@Composable
fun DeleteCardDialog(
    cartId: String,
    dateAndTime: String,
    onClose: () -> Unit,
    onDeleteCard: () -> Unit,
    onCancelDeleteCard: () -> Unit,
) {
    // Joins the two values with a spaced hyphen, so a cartId of "A12" and a dateAndTime of "T1"
    // display as "A12 - T1". The string is rebuilt on every recomposition because it is not
    // remembered.
    val cartIdAndDateAndTime = "$cartId - $dateAndTime"
    // With default dialog properties, onDismissRequest fires on a back press or a tap outside the
    // card. It is routed to the same onClose as the close icon, so the caller cannot tell these
    // two cases apart.
    Dialog(
        onDismissRequest = { onClose() },
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(dp_10)),
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(dp_8),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon, the question text and the spacer are measured at their natural widths
                // first. The weighted column then receives whatever width remains in the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(headerPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription makes accessibility services skip this icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_info_yellow),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(dp_10))
                    Text(
                        text = stringResource(id = R.string.want_to_delete_this_card),
                        textAlign = TextAlign.Start,
                        style = AgoraTypography.subtitleMDBold,
                    )
                    Spacer(modifier = Modifier.width(defaultDimension))
                    // Fills the remaining width so the close icon sits at the end of the header
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Modifier order decides the tap area. size fixes a 20 dp box, padding
                        // then insets it by 3 dp per side, and clickable comes after padding. So
                        // the clickable region is the inner 14 dp square.
                        Image(painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.End)
                                .size(dp_20)
                                .padding(dp_3)
                                .clickable {
                                    onClose.invoke()
                                }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(dp_10))
                // The divider separates the header from the action buttons below.
                Divider(
                    color = colorResource(id = R.color.gray94),
                    thickness = dp_1,
                )
                Spacer(modifier = Modifier.height(dp_15))
                // This is the only path to onDeleteCard. The button does not dismiss the dialog,
                // so the caller must remove it after handling the deletion.
                Button(
                    onClick = { onDeleteCard.invoke() },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(dp_28),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.neutral)
                    ),
                    contentPadding = PaddingValues(dp_20, dp_12, dp_20, dp_12),
                ) {
                    Text(
                        text = stringResource(id = R.string.yes_delete),
                        style = AgoraTypography.buttonTextLG,
                    )
                }
                Spacer(modifier = Modifier.height(dp_8))
                // Cancel has its own callback, separate from onClose. This lets the caller tell an
                // explicit refusal apart from a dismissal or the close icon.
                OutlinedButton(
                    onClick = { onCancelDeleteCard.invoke() },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(dp_28),
                    border = BorderStroke(dp_1, colorResource(id = R.color.secondary_base_grey_blue)),
                    contentPadding = PaddingValues(dp_20, dp_12, dp_20, dp_12),
                ) {
                    Text(
                        text = stringResource(id = R.string.cancel),
                        style = AgoraTypography.buttonTextLG,
                    )
                }
                Spacer(modifier = Modifier.height(dp_12))
                // The 10 dp start padding plus Alignment.Start keeps the footer flush left under
                // the buttons. The top, end and bottom padding come from the shared textPadding
                // dimension.
                Text(
                    text = cartIdAndDateAndTime,
                    modifier = Modifier
                        .padding(start = dp_10, top = textPadding, end = textPadding, bottom = textPadding)
                        .align(Alignment.Start),
                    color = colorResource(id = R.color.medium_grey),
                    style = AgoraTypography.subtitleLGLight,
                )
            }
        }

    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewTokenizationErrorDialog() {
    AppTheme {
    }
}
