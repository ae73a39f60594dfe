// A preview of the discount header from another version of the summary models (Discount with ten fields,
// DiscountData with five); uncalled, kept here out of the build.
package com.welderel.checkout.base.checkoutSummary.presentation.compose.discount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.welderel.checkout.R
import com.welderel.checkout.base.analytic.ExpandedViewTags
import com.welderel.checkout.base.checkoutSummary.presentation.compose.SummaryHeaderPriceView
import core.mobile.cart.model.Discount
import core.mobile.cart.model.DiscountData
import tokens.ValueMapper
import dimens.Dimens
import app.ui5.StringResources
import designsystem.StyledSurface
import designsystem.withShape
import app.ui.text.TextComposables
import designtheme.ThemedComposablePreview
import designtheme.localRadius
import theme.localTypography
import tokens.ColorToken
import androidx.compose.foundation.shape.RoundedCornerShapeKt

/**
 * Composes the discount header and the full discount view with fixed sample values inside
 * ThemedComposablePreview, so their look can be checked together. Nothing in code calls it.
 */
@Composable
private fun PreviewDiscountHeader() {
    ThemedComposablePreview {
        // The Column stacks the header sample above the full-view sample, so both render in one
        // place.
        Column {
            // A count of 2 shows the " (2)" suffix in the label.
            DiscountHeader(
                totalDiscount = 2,
                "- $ 500",
                expanded = false,
                isExpandable = true,
                onSeeDetailClick = {
                }
            )
            // The full-view sample holds one discount, collapsed but expandable. Because its
            // onExpand does nothing, tapping it does not change what is shown. The ten Discount
            // arguments and five DiscountData arguments are positional, so they depend on those
            // constructors' parameter order. A reordering there could change what this sample
            // shows without any compile error wherever the types still match.
            DiscountView(
                count = 1,
                onExpand = {},
                isExpandable = true,
                expanded = false,
                discountData = DiscountData(
                    1000, "- $ 9000", mutableListOf(
                        Discount(
                            0,
                            "capitalone",
                            "- $ 3000",
                            false,
                            0,
                            "capitalone",
                            "capitalone - $ 5000",
                            "capitalone",
                            "",
                            "",
                        )
                    ), "", false
                )
            )
        }
    }
}
