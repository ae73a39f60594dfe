/*
 * Renders one recommendation grid tile: an image filling the tile, an optional event badge at the
 * top-left and an optional discount badge at the bottom-left. RecoGridView leaves out a badge when
 * its value equals the EMPTY constant. It passes the event's colors directly to EventBadge, while
 * DiscountBadge reads its colors from the badge's styles. Each badge draws only when both of its
 * colors pass isValidHexCode. The whole tile is clickable, and the viewed callback fires from a
 * LaunchedEffect.
 */
package com.welderel.base.views.reco.compose

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.isValidHexCode
import com.welderel.base.recommendation.GridViewEvent
import com.welderel.base.recommendation.RecoBadge
import com.welderel.checkout.base.views.ComposeImageLoader
import dimens.Dimens
import tokens.ValueMapper
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme
import theme.localTypography
import tokens.ColorToken

@Composable
internal fun DiscountBadge(
    discountBadge: RecoBadge,
    modifier: Modifier = Modifier
) {
    // A null styles object or a null color becomes orEmpty's result, so the check below always
    // receives a non-null string.
    val textColor = discountBadge.styles?.textColor.orEmpty()
    val backGroundColor = discountBadge.styles?.backgroundColor.orEmpty()

    // Both colors must pass the check before Color.parseColor runs, because parseColor throws
    // IllegalArgumentException on strings it cannot parse. If either check fails, the badge draws
    // nothing at all.
    if (textColor.isValidHexCode() && backGroundColor.isValidHexCode()) {

        val label = discountBadge.label.orEmpty()

        // Padding comes before background, so the rounded colored shape is inset by spacingSmall
        // from the bounds the caller gives.
        Box(
            modifier = modifier
                .padding(Dimens.spacingSmall)
                .background(
                    ComposeColor(Color.parseColor(backGroundColor)),
                    shape = RoundedCornerShape(Dimens.spacingSmall)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            TextComposables.styledTextComposable(
                text = label,
                modifier = Modifier.padding(horizontal = Dimens.spacingSmall),
                color = ComposeColor(Color.parseColor(textColor))
            )
        }

    }

}

@Composable
fun EventBadge(
    event: String,
    textColor: String,
    bgColor: String,
    modifier: Modifier = Modifier
) {
    // This is the same guard as in DiscountBadge, but there is no outer padding here, so the
    // caller positions the badge (RecoGridView adds start and top padding).
    if (textColor.isValidHexCode() && bgColor.isValidHexCode()) {
        Box(
            modifier =
            modifier
                .background(
                    ComposeColor(Color.parseColor(bgColor)),
                    shape = RoundedCornerShape(Dimens.radiusSmall)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            TextComposables.styledTextComposable(
                text = event, modifier = Modifier.padding(horizontal = Dimens.spacingSmall),
                color = ComposeColor(Color.parseColor(textColor)),
                style = localTypography.current.badgeTextStyle
            )
        }
    }
}

@Composable
fun RecoGridView(
    imageUrl: String,
    event: GridViewEvent,
    discountBadge: RecoBadge,
    onItemViewedListener: () -> Unit,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clicks anywhere on the tile, including over the badges, call onItemClicked, because the
    // badges have no click handling of their own.
    Box(
        modifier = modifier.fillMaxSize().clickable { onItemClicked() },
        contentAlignment = Alignment.TopStart
    ) {
        // The image matches the Box's size, so the badges aligned inside the Box overlay it. The
        // placeholder uses a neutral color token with a rectangle shape.
        ComposeImageLoader(
            imageUrl = imageUrl,
            modifier = Modifier.matchParentSize().placeholder(
                Dimens.placeholderRadius,
                ValueMapper.getColorValue(
                    ColorToken.NEUTRAL03
                ),
                RectangleShape
            ),
            contentDescription = ""
        )

        // EMPTY works as a "no event" sentinel, so no badge is drawn for it.
        if (event != GridViewEvent.EMPTY) {
            EventBadge(
                event = event.name,
                textColor = event.textColor,
                bgColor = event.bgColor,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = Dimens.spacingSmall, top = Dimens.spacingSmall)
            )
        }

        // The discount badge is pinned to the bottom-left corner, opposite the event badge.
        if (discountBadge != RecoBadge.EMPTY) {
            DiscountBadge(discountBadge = discountBadge, modifier = Modifier.align(Alignment.BottomStart))
        }

    }

    // This runs once when the grid item enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // Because the key is Unit, a new listener lambda passed after the first composition is
        // never called for this tile.
        onItemViewedListener()
    }

}

@Composable
@Preview
private fun PreviewRecoGridView() {
    AppTheme {
        RecoGridView(
            imageUrl = "",
            event = GridViewEvent(name = "Cashpash", textColor = "#AAA", bgColor = "#FFF"),
            discountBadge = RecoBadge.EMPTY.copy(label = "-10%"),
            onItemViewedListener = {},
            onItemClicked = {}
        )
    }
}

@Composable
@Preview
private fun PreviewEventBadge() {
    AppTheme {
        EventBadge(
            event = "Event",
            textColor = "#fff",
            bgColor = "#000"
        )
    }
}

@Composable
@Preview
private fun PreviewDiscountBadge() {

    // Only the label is overridden here, so the badge renders only if the styles copied from EMPTY
    // pass the color check.
    DiscountBadge(discountBadge = RecoBadge.EMPTY.copy(label = "-15%"))

}
