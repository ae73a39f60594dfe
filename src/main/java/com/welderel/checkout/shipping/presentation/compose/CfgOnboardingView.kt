/*
 * Shows a half-transparent black overlay over the whole screen, with a white onboarding tooltip
 * card placed at pixel offsets the caller gives. CfgOnboardingView builds the overlay and the
 * message text, then hands both to CfgOnBoardingTooltip. The tooltip draws a triangle pointer
 * above its card and stacks a badge, the message and an acknowledgment label in a column. Tapping
 * the tooltip calls onDismissCallback, while taps on the dimmed background do nothing.
 */
package com.welderel.checkout.shipping.presentation.compose

import tokens.ColorToken
import app.checkout.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.base.views.base.compose.theme.gray_darker
import com.welderel.checkout.R
import dimens.Dimens
import androidx.compose.material.Card
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.text.font.FontWeight
import tokens.ValueMapper

private const val ALPHA_VALUE = 0.5f
/**
 * Measured in pixels, not dp, because it is only used inside drawBehind, where coordinates are raw
 * canvas pixels.
 */
private const val TOOLTIP_X_POSITION = 200f
/**
 * Used as both the height and the half-width of the pointer, so it scales with pixel density
 * differently from the dp-based card.
 */
private const val TOOLTIP_TRIANGLE_HEIGHT = 30

@Composable
fun CfgOnBoardingTooltip(
    modifier: Modifier,
    text: AnnotatedString,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // The triangle's tip has a negative y, which places it above the top edge of the box's bounds.
    // With the values above, the base runs from (170, 0) to (230, 0) and the tip sits at (200,
    // -30).
    val importantForTraversal =
        modifier.drawBehind {
            // Pointer triangle drawn above the tooltip card
            val path =
                Path().apply {
                    moveTo(TOOLTIP_X_POSITION, 0f - TOOLTIP_TRIANGLE_HEIGHT)
                    lineTo(TOOLTIP_X_POSITION + TOOLTIP_TRIANGLE_HEIGHT, 0f)
                    lineTo(TOOLTIP_X_POSITION - TOOLTIP_TRIANGLE_HEIGHT, 0f)
                    close()
                }
            drawPath(path, ColorToken.ABSOLUTE_WHITE.color)
            path.close()
        }
    // Card width is the screen width minus one screen margin, so a 360dp screen with a 16dp margin
    // gives a 344dp card. The card is not shrunk by the x offset, so a large tooltipX can push it
    // past the right edge.
    val dynamicPaddingEnd = screenWidth - Dimens.screenMargin
    Box(
        modifier = importantForTraversal,
    ) {
        Card(
            Modifier.width(dynamicPaddingEnd).wrapContentHeight(
            ).clip(RoundedCornerShape(dp_8)),
        ) {
            Column(
                modifier = Modifier.padding(dp_16),
            ) {
                // A small right-aligned badge; the clip comes before the background so the gray
                // fill gets rounded corners.
                Text(
                    text = stringResource(R.string.new_text),
                    color = ColorToken.ABSOLUTE_WHITE.color,
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(dp_4))
                            .background(gray_darker)
                            .padding(dp_2)
                            .align(Alignment.End),
                    style = AppTheme.localTypography.current.bodySMBold,
                )
                Spacer(modifier = Modifier.height(dp_12))
                // Keeps the caller's span styles, such as the bold phrase built below.
                Text(
                    text,
                    color = ColorToken.ABSOLUTE_BLACK.color,
                    style = AppTheme.localTypography.current.bodyMDRegular,
                )
                Spacer(modifier = Modifier.height(dp_12))
                Text(
                    text = stringResource(R.string.understand),
                    style = AppTheme.localTypography.current.bodyMDBold,
                    modifier = Modifier.align(Alignment.End),
                )
            }
        }
    }
}

@Composable
fun CfgOnboardingView(
    tooltipX: Int,
    tooltipY: Int,
    onDismissCallback: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(ColorToken.ABSOLUTE_BLACK.color.copy(alpha = ALPHA_VALUE))
                // Consumes clicks on the dimmed overlay
                .clickable { },
    ) {
        // The offset comes before clickable, so the tap area moves together with the drawn
        // tooltip.
        CfgOnBoardingTooltip(
            modifier =
                Modifier
                    .offset { IntOffset(tooltipX, tooltipY) }
                    .clickable {
                        onDismissCallback()
                    },
            text =
                buildAnnotatedString {
                    append(
                        stringResource(R.string.cfg_onboarding_msg),
                    )
                    append(" ")
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        block = {
                            append(stringResource(R.string.lesser_shipments))
                        },
                    )
                },
        )
    }
}

/**
 * Renders the overlay inside AppTheme with sample pixel offsets of 200 and 300 and a no-op dismiss
 * callback.
 */
@Composable
private fun ShowCfgOnboardingView() {
    AppTheme {
        CfgOnboardingView(
            tooltipX = 200,
            tooltipY = 300,
        ) {}
    }
}
