/*
 * Builds a two-tab delivery selector. CfgDeliveryView keeps the selected index in remembered state
 * and lays out two resolved titles as equal-width TabItemView cells in a white rounded row. A tap
 * stores the tab's index, which recolours both tabs, and then calls the callback for that
 * position. TabItemView only draws one tab and reports taps.
 */
package com.welderel.checkout.shipping.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import tokens.ValueMapper
import com.welderel.checkout.R
import app.ui5.StringResources
import dimens.Dimens
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme
import tokens.ColorToken

/**
 * isRecommended only sets the first selection. Because remember has no key, a later change to
 * isRecommended leaves the selected tab as it is until this state leaves composition.
 */
@Composable
fun CfgDeliveryView(
    isRecommended: Boolean,
    recommendedDeliveryClickCallback: () -> Unit,
    moreDeliveryOptionsClickCallback: () -> Unit,
) {
    // State to track which tab is selected (0 for Recommended, 1 for More Options)
    val selectedTabIndex = remember { mutableIntStateOf(if (isRecommended.not()) 1 else 0) }
    
    // List order is binding: index 0 fires recommendedDeliveryClickCallback and every other index
    // fires moreDeliveryOptionsClickCallback, so reordering or adding titles changes the
    // callbacks.
    val tabItems = listOf(
        StringResources.resolve(R.string.recommended_delivery),
        StringResources.resolve(R.string.more_delivery_options)
    )
    
    // Main Row container with background
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(ValueMapper.getColorValue(ColorToken.ABSOLUTE_WHITE).toULong()),
                shape = RoundedCornerShape(Dimens.containerCornerRadius)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each tab has weight 1f, so each takes half the row. For example, isRecommended=false
        // stores 1, which highlights the second title.
        tabItems.forEachIndexed { index, title ->
            TabItemView(
                modifier = Modifier.weight(weight = 1f),
                text = title,
                selected = selectedTabIndex.intValue == index,
                onClick = {
                    selectedTabIndex.intValue = index
                    if (index == 0) {
                        // The selection updates before the callback runs. Tapping the tab that is
                        // already selected still fires its callback again.
                        recommendedDeliveryClickCallback()
                    } else {
                        moreDeliveryOptionsClickCallback()
                    }
                }
            )
        }
    }
}

/**
 * Selected and unselected tabs swap the same two colours: a selected tab has a primaryNegativeBase
 * background with white text, and an unselected tab has the reverse. Padding comes before
 * clickable, so the padded margin neither takes taps nor gets the background.
 */
@Composable
fun TabItemView(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Container Box with padding
    Box(
        modifier = modifier
            .padding(Dimens.tabPadding)
            .clickable(onClick = onClick)
            .background(
                color = Color((if (selected) AppTheme.localColors.current.primaryNegativeBase
                        else ValueMapper.getColorValue(ColorToken.ABSOLUTE_WHITE)).toULong()),
                shape = RoundedCornerShape(Dimens.tabCornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Text content
        TextComposables.textComposable(
            modifier = Modifier.padding(horizontal = Dimens.tabCornerRadius, vertical = Dimens.containerCornerRadius),
            text = text,
            color = Color((if (selected) ValueMapper.getColorValue(ColorToken.ABSOLUTE_WHITE)
            else AppTheme.localColors.current.primaryNegativeBase).toULong()),
            textAlign = TextAlign.Center,
            style = AppTheme.localTypography.current.tabTextStyle
        )
    }
}

/**
 * Shows the view in AppTheme with the first tab selected and callbacks that do nothing.
 */
@Composable
private fun ShowCfgDeliveryView() {
    AppTheme.ThemedContent(
        content = {
            CfgDeliveryView(
                isRecommended = true,
                recommendedDeliveryClickCallback = {},
                moreDeliveryOptionsClickCallback = {}
            )
        }
    )
}
