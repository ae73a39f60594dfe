/*
 * Draws a 250 dp card tooltip with a "new" badge, a description picked by payment option type and
 * an acknowledge label. A white triangular pointer is painted under the outer box's bottom edge in
 * drawBehind, outside the box's measured size, so callers place it through the passed modifier.
 * Two previews show each mapped card type.
 */
package com.welderel.checkout.payment.ui.compose.coachmark

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.checkout.theme.AppTheme
import tokens.appColors
import tokens.appTypography

import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_250
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.base.views.base.compose.theme.gray_darker
import com.welderel.checkout.R

import core.mobile.payment.converters.PaymentOptionType

@Composable
fun NewCardTooltip(modifier: Modifier, paymentOptionType: PaymentOptionType) {
    // Only the two listed types have their own text; any other PaymentOptionType falls back to the
    // CMR credit card message.
    val descriptionRes = when (paymentOptionType) {
        PaymentOptionType.CMR_CREDIT_CARD -> R.string.cmr_card_updated_and_ready
        PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> R.string.banco_welderel_debit_card_updated_and_ready
        else -> R.string.cmr_card_updated_and_ready
    }

    // This one End alignment is shared by the badge and the acknowledge label so both sit on the
    // card's right edge, while the description stays at the Column's Start.
    val alignHorizontally: Alignment.Horizontal = Alignment.End

    Box(
        modifier = modifier.drawBehind {
            // Pointer triangle hanging below the tooltip's bottom edge
            val path = Path()
            // Coordinates are raw pixels, not dp, so the pointer's size and its 60 px offset from
            // the left edge do not scale with screen density. Example: for a box 120 px tall, the
            // base runs from (40,120) to (80,120) and the tip lands at (60,140).
            path.moveTo(60f, size.height)
            // The Int constant is widened to Float here, so 60f + 20 gives 80f.
            path.lineTo(60f + TOOLTIP_TRIANGLE_HEIGHT, size.height)
            path.lineTo(60f, size.height + TOOLTIP_TRIANGLE_HEIGHT)
            path.lineTo(60f - TOOLTIP_TRIANGLE_HEIGHT, size.height)
            path.close()
            drawPath(path, color = Color.White, style = Fill)
            path.close()
        }
    ) {
        // Clipping the Card to an 8 dp rounded shape trims its content to those corners.
        Card(
            modifier = Modifier
                .width(dp_250)
                .clip(RoundedCornerShape(dp_8))
        ) {
            Column(
                modifier = Modifier.padding(dp_16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters: clip, then background, fills only the rounded badge
                // shape, and the padding that follows sits inside that gray fill.
                Text(
                    text = stringResource(R.string.new_text),
                    modifier = Modifier
                        .clip(RoundedCornerShape(dp_4))
                        .background(gray_darker)
                        .padding(dp_2)
                        .align(alignHorizontally),
                    style = appTypography().badge.copy(fontSize = 8.sp),
                    color = appColors().palette.inverseText
                )

                Spacer(modifier = Modifier.height(dp_12))

                Text(
                    text = stringResource(descriptionRes),
                    style = appTypography().body,
                    color = Color.Black
                )

                Spacer(modifier = Modifier.height(dp_12))

                Text(
                    modifier = Modifier.align(alignHorizontally),
                    text = stringResource(R.string.understand), style = appTypography().buttonStyle
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewNewCmrCardTooltip() {
    AppTheme {
        NewCardTooltip(modifier = Modifier, paymentOptionType = PaymentOptionType.CMR_CREDIT_CARD)
    }
}

@Preview
@Composable
private fun PreviewNewBancoWelderelDebitCardTooltip() {
    AppTheme {
        NewCardTooltip(
            modifier = Modifier,
            paymentOptionType = PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
        )
    }
}

/**
 * Pixel value used both as the pointer's depth and as half its base width, so the triangle's base
 * is twice its height.
 */
const val TOOLTIP_TRIANGLE_HEIGHT = 20
