package com.welderel.checkout.cart.viewholder

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welderel.checkout.R
import com.welderel.checkout.cart.model.viewtype.SellerGroupFooterView
import com.welderel.checkout.cart.model.viewtype.SellerItemView
import core.mobile.cart.model.SellerFreeShipping

/**
 * The free-shipping bar of one seller group: how much is left to spend with [sellerName] for free
 * shipping (or that it is reached) over a bar filled to the group's progressive percentage.
 * After a quantity update the bar animates to the new value; otherwise it shows it at once. The
 * hint under the bar shows until the user taps it, and the group remembers that it was seen.
 * [holder] is the seller group's view holder that hosts the bar.
 */
@Composable
internal fun freeShippingBarContent(
    status: SellerFreeShipping,
    holder: SellerItemsViewHolder,
    sellerName: String,
    sellerItemView: SellerItemView,
    isFromUpdateQtyState: MutableState<Boolean>,
    isToolTipHiddenState: MutableState<Boolean>
) {
    FreeShippingProgress(
        status = status,
        sellerName = sellerName,
        isFromUpdateQtyState = isFromUpdateQtyState,
        isToolTipHiddenState = isToolTipHiddenState,
        onUpdateShown = { sellerItemView.isFromUpdateQty = false },
        onHintSeen = { sellerItemView.isToolTipShown = true }
    )
}

/**
 * The same bar in a seller group's footer; [footerStatus] and [status] are the footer's one status.
 * The footer's update flag is read-only, so only the seen hint is remembered on it.
 */
@Composable
internal fun sellerGroupFooterContent(
    footerStatus: SellerFreeShipping,
    status: SellerFreeShipping,
    sellerName: String,
    footerView: SellerGroupFooterView,
    isFromUpdateQtyState: MutableState<Boolean>,
    isToolTipHiddenState: MutableState<Boolean>
) {
    FreeShippingProgress(
        status = status,
        sellerName = sellerName,
        isFromUpdateQtyState = isFromUpdateQtyState,
        isToolTipHiddenState = isToolTipHiddenState,
        onUpdateShown = {},
        onHintSeen = { footerView.isToolTipShown = true }
    )
}

@Composable
private fun FreeShippingProgress(
    status: SellerFreeShipping,
    sellerName: String,
    isFromUpdateQtyState: MutableState<Boolean>,
    isToolTipHiddenState: MutableState<Boolean>,
    onUpdateShown: () -> Unit,
    onHintSeen: () -> Unit
) {
    val target = status.progressivePercentage.coerceIn(0, 100) / 100f
    val animated by animateFloatAsState(targetValue = target, label = "freeShippingProgress")
    val progress = if (isFromUpdateQtyState.value) animated else target
    LaunchedEffect(status) {
        // The update that triggered the animation is consumed, so a rebind shows the bar still.
        onUpdateShown()
    }
    val reached = status.progressivePercentage >= 100
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = if (reached) {
                stringResource(R.string.cart_progress_bar_free_shipping_2, sellerName)
            } else {
                stringResource(R.string.cart_progress_bar_free_shipping, status.remainingAmount, sellerName)
            }
        )
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        )
        if (!isToolTipHiddenState.value && !reached) {
            Text(
                text = stringResource(R.string.cart_progress_bar_free_shipping_hint),
                modifier = Modifier.padding(top = 4.dp).clickable {
                    isToolTipHiddenState.value = true
                    onHintSeen()
                }
            )
        }
    }
}
