/*
 * Shows a modal Compose dialog saying a coupon can't be applied. It has a header with an info
 * icon, a title and a close icon, then the caller's message, one or two action buttons, and a grey
 * footer that joins the cart id and timestamp. The dialog keeps no state of its own: every tap or
 * dismissal is passed back through a lambda, so the caller decides when to hide it and what to
 * change in the cart. showSecondButton picks the button layout, and the two previews render one
 * branch each.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import app.checkout.theme.AppTheme
import dimens.Dimens.headerPadding as headerRowPadding
import dimens.Dimens.textPadding as textEdgePadding

/**
 * The dialog stays on screen for as long as the caller keeps this composable in composition; no
 * button removes it. onClose fires from the close icon and from a dismiss request.
 * deleteCouponButtonClick can fire only when showSecondButton is false. deleteGiftCardButtonClick
 * and continueWithoutCouponButtonClick can fire only when it is true.
 */
@Composable
fun CouponNotSupportedErrorDialog(
    message: String,
    cartId: String,
    dateAndTime: String,
    showSecondButton: Boolean,
    onClose: () -> Unit,
    deleteCouponButtonClick: () -> Unit,
    continueWithoutCouponButtonClick: () -> Unit,
    deleteGiftCardButtonClick: () -> Unit
) {
    // The footer joins the two values with " - ". For the preview values it reads "0000000000 -
    // January 01, 2000 - 12:00 PM". An empty cartId still leaves the leading " - " separator.
    val cartIdAndDateAndTime: String = "$cartId - $dateAndTime"

    // With default dialog properties, a back press or a tap outside the card asks to dismiss. That
    // request goes to the same onClose as the close icon, so the caller sees a single close path.
    Dialog(
        onDismissRequest = { onClose() }
    ) {
        // Clipping with a RoundedCornerShape keeps the card's content inside the rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dp_10))
        ) {
            // run only groups the block and returns Unit; it adds no layout node.
            run {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dp_8)
                ) {
                    // The info icon and the spacers are measured first. The width left over is
                    // then split 3:1 between the title and the close-icon column. For example,
                    // 200dp left over gives the title 150dp and the icon column 50dp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(headerRowPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_info_yellow),
                            contentDescription = null
                        )
                        Spacer(Modifier.width(dp_10))

                        Text(
                            text = stringResource(R.string.coupon_not_supported),
                            modifier = Modifier.weight(3f),
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.headerTitle
                        )

                        Spacer(Modifier.width(dp_16))
                        // The column fills its weighted share, which lets align(Alignment.End)
                        // push the close icon against the right edge of the row.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            // size comes first and padding second, so the glyph is drawn inset by
                            // dp_3 inside the dp_20 box. Because clickable follows the padding,
                            // only that inset area responds to taps.
                            Image(
                                painter = painterResource(R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .size(dp_20)
                                    .padding(dp_3)
                                    .clickable { onClose() }
                            )
                        }
                    }
                    Spacer(Modifier.height(dp_8))

                    // The caller's message is shown as given, so embedded "\n" breaks lines, as in
                    // the previews.
                    Text(
                        text = message,
                        modifier = Modifier.padding(
                            start = dp_10,
                            top = textEdgePadding,
                            end = textEdgePadding,
                            bottom = dp_10
                        ),
                        style = AppTheme.typography.body
                    )

                    // True shows a filled remove-gift-card button above an outlined skip button.
                    // False shows a single filled remove-coupon button.
                    if (showSecondButton) {
                        run {
                            // This extra column adds another dp_8 of padding, so both buttons here
                            // sit narrower than the single button in the else branch.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(dp_8)
                            ) {
                                // This filled button uses the same shape, colour and padding as
                                // the remove-coupon button, so the two layouts look alike apart
                                // from the label.
                                Button(
                                    onClick = { deleteGiftCardButtonClick() },
                                    modifier = Modifier.fillMaxWidth(),
                                    shape = RoundedCornerShape(dp_28),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(R.color.secondary_dark_blue)
                                    ),
                                    contentPadding = PaddingValues(
                                        horizontal = dp_20,
                                        vertical = dp_10
                                    )
                                ) {
                                    Text(
                                        text = stringResource(R.string.remove_gift_card),
                                        color = Color.White,
                                        textAlign = TextAlign.Center
                                    )
                                }

                                Spacer(Modifier.height(dp_8))

                                // This outlined button is the secondary choice: a dp_1 border in
                                // the same blue and black text. Its horizontal content padding is
                                // dp_10 rather than the dp_20 of the filled buttons.
                                OutlinedButton(
                                    onClick = { continueWithoutCouponButtonClick() },
                                    modifier = Modifier.fillMaxWidth(),
                                    shape = RoundedCornerShape(dp_28),
                                    border = BorderStroke(
                                        dp_1,
                                        colorResource(R.color.secondary_dark_blue)
                                    ),
                                    contentPadding = PaddingValues(
                                        horizontal = dp_10,
                                        vertical = dp_10
                                    )
                                ) {
                                    Text(
                                        text = stringResource(R.string.skip),
                                        color = Color.Black,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    } else {
                        run {
                            // This button is not wrapped in a padded column, so it spans the outer
                            // column's width with only that column's dp_8 inset.
                            Button(
                                onClick = { deleteCouponButtonClick() },
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(dp_28),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(R.color.secondary_dark_blue)
                                ),
                                contentPadding = PaddingValues(
                                    horizontal = dp_20,
                                    vertical = dp_10
                                )
                            ) {
                                Text(
                                    text = stringResource(R.string.remove_coupon),
                                    color = Color.White,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }

                    Spacer(Modifier.height(dp_10))

                    // The footer is pinned to the start edge and given a caption style and grey
                    // colour, which keeps it visually below the message.
                    Text(
                        text = cartIdAndDateAndTime,
                        color = colorResource(R.color.medium_grey),
                        modifier = Modifier
                            .padding(
                                start = dp_10,
                                top = textEdgePadding,
                                end = textEdgePadding,
                                bottom = dp_8
                            )
                            .align(Alignment.Start),
                        style = AppTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * Renders the single-button branch with sample data and no-op callbacks, so taps in the preview do
 * nothing.
 */
@Preview
@Composable
private fun PreviewCouponNotSupportedErrorDialog() {
    AppTheme {
        CouponNotSupportedErrorDialog(
            message = "This order contains a coupon that can't be applied.\nDo you want to remove it?",
            cartId = "0000000000",
            dateAndTime = "January 01, 2000 - 12:00 PM",
            showSecondButton = false,
            onClose = {},
            deleteCouponButtonClick = {},
            continueWithoutCouponButtonClick = {},
            deleteGiftCardButtonClick = {}
        )
    }
}

/**
 * Uses the same sample data with showSecondButton set to true, so the gift-card and skip buttons
 * are rendered.
 */
@Preview
@Composable
private fun PreviewCouponNotSupportedErrorDialogTwoButtons() {
    AppTheme {
        CouponNotSupportedErrorDialog(
            message = "This order contains a coupon that can't be applied.\nDo you want to remove it?",
            cartId = "0000000000",
            dateAndTime = "January 01, 2000 - 12:00 PM",
            showSecondButton = true,
            onClose = {},
            deleteCouponButtonClick = {},
            continueWithoutCouponButtonClick = {},
            deleteGiftCardButtonClick = {}
        )
    }
}
