/*
 * Draws a right-aligned favourite-card marker inside a padded full-width column. If enabled is
 * false, only the empty padded column is laid out. If enabled is true, selected picks between a
 * filled icon with no click action and an outline icon that calls onSelectPreferredCard when
 * tapped. Because of this, the marker can only make a card preferred, and the caller must flip
 * selected for the icon to change.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import androidx.compose.ui.tooling.preview.Preview
import dimens.Spacing

@Composable
fun FavCardUI(enabled: Boolean, selected: Boolean, onSelectPreferredCard: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.cardSpacing, top = Spacing.cardSpacing)
    ) {
        // When disabled, the column still fills the width and keeps its start and top padding,
        // which leaves blank space.
        if (enabled) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.cardSpacing, end = dp_8), horizontalArrangement = Arrangement.End) {
                // Only the unselected image is clickable, so tapping a card that is already
                // preferred does nothing.
                if (selected) {
                    Image(painter = painterResource(R.drawable.fav_card_filled_black), "OU icon")
                } else {
                    Image(painter = painterResource(R.drawable.non_fav_card_black),
                        "OU icon",
                        modifier = Modifier.clickable { onSelectPreferredCard() })
                }
            }
        }
    }
}

/**
 * Covers only the enabled and selected state.
 */
@Composable
@Preview
private fun ShowFavCardUIEnabled() {
    FavCardUI(true, selected = true, onSelectPreferredCard = {})
}
