/*
 * Renders the checkout coupon row: if the first disabled reason contains the gift-card SKU marker
 * it shows an empty grey card, otherwise a card with a tag icon, the description or an add-coupon
 * prompt, and a close icon when a description exists. Card taps go through rememberSingleClick,
 * which wraps singleClick so that taps within one second of the last accepted tap are dropped
 * while the newest onAddCoupon logic still runs. The close icon calls onRemoveCoupon directly,
 * with no throttling. The file-level opt-in covers the Material Card overload that takes onClick.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.checkout.theme.AppTheme
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R

/**
 * Placeholder card with the same margins and corner radius as the row but no content, no elevation
 * and no click handling.
 */
@Composable
fun CouponDisabled() {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dp_16, vertical = dp_10),
        shape = RoundedCornerShape(dp_10),
        backgroundColor = colorResource(R.color.card_background_grey),
        elevation = 0.dp,
    ) {

    }
}

@Composable
fun CouponView(
    isApplied: Boolean,
    description: String,
    onAddCoupon: () -> Unit,
    onRemoveCoupon: () -> Unit,
    disabledReason: List<String>
) {
    // Only the first reason is checked, by substring match: an empty list gives null, so the
    // normal row is shown, and listOf("X", "COUPON_NOT_APPLICABLE_FOR_GC_SKU") also shows the
    // normal row.
    if (disabledReason.getOrNull(0)?.contains(
            "COUPON_NOT_APPLICABLE_FOR_GC_SKU"
        ) == true
    ) {
        CouponDisabled()
    } else {
        val lineItemShape = RoundedCornerShape(dp_10)
        // Adding a coupon is only possible while none is applied and no description is shown
        val onClick = remember(isApplied, description, onAddCoupon) {
            {
                if (!isApplied) {
                    if (description.isEmpty()) {
                        onAddCoupon()
                    }
                }
            }
        }

        val debouncedClick = rememberSingleClick(onClick)

        // An applied coupon only fades the card to half opacity; taps still arrive but the onClick
        // above ignores them. Padding comes first, so the white background and clipping fill only
        // the inner area and leave the outer margin clear.
        Card(
            onClick = debouncedClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = dp_16, vertical = dp_4)
                .alpha(if (isApplied) 0.5f else 1f)
                .background(colorResource(R.color.white), lineItemShape)
                .clip(lineItemShape)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = dp_10, vertical = dp_20),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_discount_tag),
                    contentDescription = null,
                    modifier = Modifier.size(dp_30)
                )
                Spacer(modifier = Modifier.width(dp_10))
                // Weight 1f gives the text all leftover width, so a long description is cut to one
                // ellipsized line instead of pushing the close icon out.
                Text(
                    text = description.ifEmpty {
                        stringResource(R.string.add_a_discount_cuopon)
                    },
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.localTypography.current.subtitleMDBold
                )

                if (description.isNotEmpty()) {
                    // Size 16dp minus 3dp padding on each side leaves a 10dp icon.
                    Image(painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(dp_16).padding(dp_3)
                            .clickable {
                                onRemoveCoupon()
                            })
                }
            }

        }
    }
}

/**
 * Hits the disabled branch, so it shows only the grey placeholder card.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponDisabled() {
    AppTheme {
        CouponView(
            isApplied = false, description = "", onAddCoupon = {}, onRemoveCoupon = {},
            disabledReason = listOf("COUPON_NOT_APPLICABLE_FOR_GC_SKU")
        )
    }
}

/**
 * Applied with an empty description: the faded row with the prompt text and no close icon.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponDisabledForAppliedCoupon() {
    AppTheme {
        CouponView(
            isApplied = true, description = "", onAddCoupon = {}, onRemoveCoupon = {},
            disabledReason = listOf()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCouponEnabledAndSelected() {
    AppTheme {
        CouponView(
            isApplied = false, description = "", onAddCoupon = {}, onRemoveCoupon = {},
            disabledReason = listOf()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCouponEnabledOnly() {
    AppTheme {
        CouponView(
            isApplied = false, description = "", onAddCoupon = {}, onRemoveCoupon = {},
            disabledReason = listOf()
        )
    }
}

/**
 * singleClick kept across recompositions, always calling the latest onClick.
 */
@Composable
fun rememberSingleClick(onClick: () -> Unit): () -> Unit {
    val currentOnClick = rememberUpdatedState(onClick)
    // Remembered without keys, so a single closure, and its last-click time, lasts for the life of
    // this composition.
    return remember { singleClick { currentOnClick.value() } }
}

/**
 * Each call makes a new closure with its own last-click time, so separate wrappers throttle
 * separately.
 */
fun singleClick(onClick: () -> Unit): () -> Unit {
    val timeInMs = 1000L
    // Starting at zero lets the first tap always pass, since any current clock time is far past
    // one second.
    var lastClickTime = 0L
    return {
        val currentTime = System.currentTimeMillis()
        // With taps at 5000, 5400 and 6000 ms, the first runs, the second is dropped (400 < 1000)
        // and the third runs (1000 >= 1000). Dropped taps do not move the timer.
        if (currentTime - lastClickTime >= timeInMs) {
            onClick()
            lastClickTime = currentTime
        }
    }
}
