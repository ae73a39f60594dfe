/*
 * Renders a vertical stack of availability labels inside ThemedContent, one chip per tag string.
 * RecoAvailabilityLabels walks the list in order and hands each tag to RecoAvailabilityLabel,
 * which draws a rounded, padded Row holding an icon and a caption. The icon and the caption each
 * come from their own when-block on the same tag keys, so those two blocks must stay in step.
 */
package com.welderel.base.views.reco.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welderel.base.R
import dimens.Dimens
import tokens.ValueMapper
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme
import app.settings.labelBackground
import theme.ThemedContent
import tokens.ColorToken

@Composable
fun RecoAvailabilityLabels(
    modifier: Modifier = Modifier,
    availabilityLabels: List<String>
) {
    // The Column's vertical padding and the gap between chips both use Dimens.spacing, so the
    // outer margin matches the inner gaps.
    ThemedContent {
        Column(
            modifier = modifier.padding(vertical = Dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list leaves only the padded empty Column, and duplicate tags give duplicate
            // chips in list order.
            for (tag in availabilityLabels) {
                RecoAvailabilityLabel(tag = tag)
            }
        }
    }
}

@Composable
private fun RecoAvailabilityLabel(modifier: Modifier = Modifier, tag: String) {
    val spacing = Dimens.spacing
    // Background comes before padding in the chain, so the label color also fills the padded area,
    // and the corner radius equals that padding.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .background(
                color = AppTheme.colors.globalColors.labelBackground,
                shape = RoundedCornerShape(spacing),
            )
            .padding(spacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // A null contentDescription marks the icon as decorative, and the caption beside it gives
        // the label text.
        Image(
            painter = painterResForAvailabilityLabel(tag),
            contentDescription = null,
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        )
        TextComposables.styledTextComposable(
            titleForAvailabilityLabel(tag),
            style = AppTheme.typography.captionMDBold,
            color = ColorToken.MINT08.color,
        )
    }
}

// Any label other than home delivery or store pickup is shown as fast shipping.
@Composable
private fun titleForAvailabilityLabel(tag: String): String = when (tag) {
    "homeDeliveryShipping" -> stringResource(R.string.scheduled_shipping)
    "pickUpFromStoreShipping" -> stringResource(R.string.in_store_pickup)
    else -> stringResource(R.string.fast_shipping)
}

/**
 * Matches the same two keys as titleForAvailabilityLabel, so any other tag, such as
 * expressShipping, gets the fast-shipping icon.
 */
@Composable
private fun painterResForAvailabilityLabel(tag: String): Painter = when (tag) {
    "homeDeliveryShipping" -> painterResource(R.drawable.ic_scheduled_shipping)
    "pickUpFromStoreShipping" -> painterResource(R.drawable.ic_in_store_pickup)
    else -> painterResource(R.drawable.ic_fast_shipping)
}

/**
 * One unmatched tag and the two matched ones exercise all three branches of both when-blocks.
 */
@Composable
fun PreviewRecoAvailabilityLabels() {
    RecoAvailabilityLabels(
        availabilityLabels = listOf(
            "expressShipping",
            "homeDeliveryShipping",
            "pickUpFromStoreShipping"
        )
    )
}
