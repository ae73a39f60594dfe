package com.solvelia.widget.productview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import app.ui5.ArrowToolTip
import app.ui5.TooltipArrowAlignment
import app.ui5.TooltipArrowSide
import com.solvelia.R

/**
 * The tooltip over a card after an add to cart: [index] is its arrow position (0 none, 1 left
 * column, 2 middle, -1 right, as ProductOrCategoryViewHolder sets it); [isFilter] is the card's
 * express flag, which picks the express text. It closes by itself after 4 s (it has no close mark or action to tap).
 */
@Composable
fun ProductButtonContent(index: Int, isFilter: Boolean) {
    var visible by remember(index) { mutableStateOf(index != 0) }
    // The card sets this content while its view is off the window (a rebind): it is composed as the view comes back, before
    // the view that hosts it is attached, so no measure is asked for and the card keeps its old room (a blank area, or
    // none for the tooltip). Once attached, that view asks for one.
    val view = LocalView.current
    LaunchedEffect(index) { view.requestLayout() }
    if (!visible) return
    ArrowToolTip(
        Modifier.fillMaxWidth(), "",
        stringResource(if (isFilter) R.string.express_delivery else R.string.express_delivery_product_container), "",
        false, isFilter, TooltipArrowSide.TOP,
        if (index == 2) TooltipArrowAlignment.CENTER else TooltipArrowAlignment.START,
        true, 4000L
    ) { visible = false }
}
