/*
 * Renders a checkout price row: an optional struck-through label, the total cost with its negative
 * sign moved to the front, and, when isExpandable, an arrow icon that reflects a saved expanded
 * flag. The flag starts from expanded and survives recreation through rememberSaveable. A click
 * anywhere on the row flips the flag and then passes the new value to onSeeDetailClick. The
 * private helpers at the bottom create, read and write that one MutableState.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.moveNegativeSignToFront
import theme.AppTheme

/**
 * A defaulted priceLabel is empty and a defaulted priceColor is the secondary dark blue. The
 * saved expanded state follows the expanded parameter whenever it changes.
 */
@Composable
fun SummaryHeaderPriceView(
    totalCost: String,
    expanded: Boolean,
    priceLabel: String? = "",
    isExpandable: Boolean = false,
    onSeeDetailClick: (Boolean) -> Unit = {},
    priceColor: Int = R.color.secondary_dark_blue
) {
    // The initializer runs only on first composition, so a later value of expanded reaches this
    // state only through the LaunchedEffect below.
    val isExpandedState = rememberSaveable { expandedStateLambda(expanded) }

    // Keeps the saved state in sync with the expanded parameter
    LaunchedEffect(expanded) { setExpanded(isExpandedState, expanded) }

    // Keyed on the state and the callback, so a new onSeeDetailClick gets a new lambda instead of
    // an older callback being called.
    val onClick = remember(isExpandedState, onSeeDetailClick) {
        { toggleExpandAndNotify(onSeeDetailClick, isExpandedState) }
    }

    // The whole row is clickable even when isExpandable is false, so a click still toggles the
    // flag and calls the callback with no icon shown.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label is emitted only when non-empty, so a defaulted label shows nothing. It is the
        // price before the discount, so it is struck through.
        if (!priceLabel.isNullOrEmpty()) {
            Text(
                text = priceLabel,
                modifier = Modifier.padding(end = dp_4),
                color = colorResource(R.color.black_text),
                textDecoration = TextDecoration.LineThrough,
                style = AppTheme.localTypography.current.bodyMDRegular
            )
        }

        // priceColor is a color resource id passed to colorResource, not a raw color value.
        Text(
            text = totalCost.moveNegativeSignToFront(),
            color = colorResource(priceColor),
            style = AppTheme.localTypography.current.bodyMDBold
        )

        if (isExpandable) {
            // The arrow points up while the saved flag is true and down while it is false, so it
            // follows both clicks and changes to expanded.
            Icon(
                painter = painterResource(
                    if (isExpanded(isExpandedState)) R.drawable.arrow_up
                    else R.drawable.down_arrow
                ),
                contentDescription = stringResource(R.string.cd_expand_collapse),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dp_4)
                    .size(dp_16),
                tint = colorResource(R.color.secondary_dark_blue)
            )
        }
    }
}

/**
 * Sample values show the struck label, the discounted total and a collapsed arrow.
 */
@Preview
@Composable
private fun PreviewDeliveryOptionsHeaderPriceView() {
    AppTheme {
        SummaryHeaderPriceView(
            totalCost = "$ 3.990",
            expanded = false,
            priceLabel = "$ 5.990",
            isExpandable = true,
            onSeeDetailClick = {}
        )
    }
}

private fun expandedStateLambda(expanded: Boolean): MutableState<Boolean> = mutableStateOf(expanded)

private fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

private fun setExpanded(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

/**
 * The flag is flipped before the callback runs, so the callback gets the new value: from false the
 * state becomes true and onSeeDetailClick receives true.
 */
private fun toggleExpandAndNotify(onSeeDetailClick: (Boolean) -> Unit, state: MutableState<Boolean>) {
    setExpanded(state, !isExpanded(state))
    onSeeDetailClick(isExpanded(state))
}
