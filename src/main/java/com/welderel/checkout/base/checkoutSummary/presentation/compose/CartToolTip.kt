/*
 * Draws a cart tooltip: a full-size white box with a black arrow pointing down from its bottom
 * centre, and a fixed-width black card anchored at the bottom centre that shows a bold header, an
 * optional bulleted message list and a footer. Callers size and place the tooltip through the
 * modifier, and all text arrives ready to show. A preview renders it inside the app theme with its
 * default, empty content.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import dimens.Dimens
import tokens.ValueMapper
import app.ui.text.styledTextComposable
import theme.AppTheme
import theme.localTypography
import tokens.ColorToken

/**
 * Every text parameter has a default; an empty header or footer still composes its text slot,
 * while an empty message list drops the list and its trailing spacer.
 */
@Composable
fun CartTooltip(
    modifier: Modifier,
    tooltipHeaderText: String = "",
    tooltipFooterText: String = "",
    tooltipMessages: List<String> = listOf(),
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Color.White,
            )
            .drawBehind {
                // Arrow pointing down from the bottom centre of the tooltip
                val path = Path().apply {
                    // The triangle starts at the box's bottom edge and reaches 20 pixels below it,
                    // outside the box's bounds; for a 300-pixel-wide box the base corners are at x
                    // 130 and 170 and the tip is at (150, height + 20). The offsets are raw
                    // pixels, not dp, so the arrow keeps the same pixel size on every screen
                    // density.
                    val halfWidth = size.width / 2
                    moveTo(halfWidth, size.height)
                    lineTo(halfWidth + 20f, size.height)
                    lineTo(halfWidth, size.height + 20f)
                    lineTo(halfWidth - 20f, size.height)
                    close()
                }

                drawPath(
                    path = path,
                    color = Color.Black,
                    style = Fill
                )
                path.close()
            }
    ) {
        // Bottom-centre alignment puts the card's bottom edge on the box's bottom edge, where the
        // arrow starts, so the arrow sits centred under the card; the clip and the card shape
        // share the 8 dp rounding, so the black column inside is cut to the same rounded outline.
        Card(
            modifier = Modifier
                .width(Dimens.tooltipWidth)
                .wrapContentHeight()
                .clip(RoundedCornerShape(dp_8))
                .align(Alignment.BottomCenter)
                .background(ColorToken.ABSOLUTE_WHITE.color),
            shape = RoundedCornerShape(dp_8),
            elevation = dp_8
        ) {
            Column(
                modifier = Modifier
                    .background(Color.Black)
                    .padding(dp_16)
                    .fillMaxWidth(),
            ) {
                // Typography is read once here and reused by the header, each list item and the
                // footer.
                val typography = localTypography.current

                styledTextComposable(
                    text = tooltipHeaderText,
                    color = ColorToken.ABSOLUTE_WHITE.color,
                    style = typography.bodyMDBold
                )

                Spacer(modifier = Modifier.height(dp_8))

                // This guard skips both the list and the 12 dp spacer after it, so with no
                // messages the footer sits only 8 dp below the header.
                if (tooltipMessages.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.padding(
                            top = dp_8,
                            start = dp_8,
                            bottom = dp_4
                        )
                    ) {
                        // Each item is prefixed with the bullet string resource and a space, so
                        // the message "Item A" is shown as the bullet, a space, then "Item A".
                        items(tooltipMessages) { tooltipMessage ->
                            val message = "${stringResource(R.string.bullet_text)} $tooltipMessage"

                            styledTextComposable(
                                text = message,
                                color = ColorToken.ABSOLUTE_WHITE.color,
                                style = typography.bodyMDRegular
                            )
                        }
                    }
                    // Together with the list's 4 dp bottom padding, this spacer leaves 16 dp
                    // between the last bullet and the footer.
                    Spacer(modifier = Modifier.height(dp_12))
                }

                styledTextComposable(
                    text = tooltipFooterText,
                    color = ColorToken.ABSOLUTE_WHITE.color,
                    style = typography.bodyMDRegular
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCartTooltip() {
    AppTheme {
        // Only the modifier is passed, so the preview shows the defaults: an empty header and
        // footer and no message list.
        CartTooltip(
            modifier = Modifier,
        )
    }
}
