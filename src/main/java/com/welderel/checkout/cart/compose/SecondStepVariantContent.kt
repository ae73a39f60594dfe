/*
 * Draws one product's variants as size chips inside a flow row, each styled from the shared
 * selected-variant state. A chip counts as selected when its variant id equals the selected one.
 * It can be tapped only when its color code equals the selected variant's color, and a tap stores
 * that variant as the new selection, which restyles every chip that reads the state. Chips of
 * another color get disabled text and a diagonal line across them.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import colortokens.ColorToken
import colorutils.colorOf
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.checkout.R
import core.mobile.cart.model.CartProduct
import dimens.Dimens
import app.checkout.theme.AppTheme

/**
 * Second step: variant selection
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNUSED_PARAMETER")
internal class SecondStepVariantContent(
    private val productAndVariant: ProductAndVariants,
    private val selectedVariant: MutableState<CartProduct?>
) {
    /**
     * Written as an extension on FlowRowScope so the chips go straight into the caller's FlowRow
     * and wrap when a row fills.
     */
    @Composable
    operator fun FlowRowScope.invoke() {
        for (product in productAndVariant.variants) {
            // With no selection the safe calls yield null, so the comparison is false for a
            // non-null variant id and the chip gets the secondary background.
            val backgroundColor = if (selectedVariant.value?.cartItemId?.variantId == product.cartItemId.variantId) {
                AppTheme.colors.palette.primary
            } else {
                AppTheme.colors.palette.secondary
            }

            // The selected chip gets the wider border width and all others the normal width, in
            // the same color.
            Box(
                Modifier
                    .background(
                        color = backgroundColor,
                        shape = RectangleShape
                    )
                    .border(
                        width = if (selectedVariant.value?.cartItemId?.variantId == product.cartItemId.variantId) Dimens.borderWidthSelected else Dimens.borderWidth,
                        color = colorResource(R.color.blue_dark_grey),
                        shape = RoundedCornerShape(Dimens.cornerRadius)
                    )
                    .padding(dp_16)
                    // Only sizes in the currently selected color can be picked
                    .clickable(enabled = selectedVariant.value?.attribute?.colorCode == product.attribute.colorCode) {
                        // Tapping another size in the currently selected color replaces the
                        // selection with that variant.
                        selectVariant(product, selectedVariant)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The text color is chosen in priority order: the selected chip first, then chips
                // of another color in disabled text, then the normal text color.
                Text(
                    text = product.attribute.size.uppercase(),
                    style = AppTheme.typography.label,
                    color = if (selectedVariant.value?.cartItemId?.variantId ==
                        product.cartItemId.variantId
                    ) {
                        colorResource(R.color.blue_dark_grey)
                    } else if (selectedVariant.value?.attribute?.colorCode !=
                        product.attribute.colorCode
                    ) {
                        AppTheme.colors.palette.disabledText
                    } else {
                        AppTheme.colors.palette.text
                    }
                )
                if (selectedVariant.value?.attribute?.colorCode !=
                    product.attribute.colorCode
                ) {
                    // matchParentSize gives the canvas the box size already set by the text and
                    // padding without enlarging the box, so the line spans the whole chip.
                    Canvas(
                        Modifier.matchParentSize(),
                        { drawDivider(this) }
                    )
                }
            }

        }
    }

    companion object {
        /**
         * Draws a line from the top-left corner to the bottom-right corner of the draw area. The
         * stroke width is converted from dp to pixels with the draw scope's density.
         */
        fun drawDivider(drawScope: DrawScope) {
            with(drawScope) {
                drawLine(
                    color = colorOf(ColorToken.NEUTRAL04),
                    start = Offset.Zero,
                    end = Offset(
                        size.width,
                        size.height
                    ),
                    strokeWidth = Dimens.dividerWidth.toPx()
                )
            }
        }

        /**
         * Writes the chosen variant into the shared state. Every chip reads this same state, so
         * all of them restyle on the next recomposition.
         */
        fun selectVariant(product: CartProduct, selectedVariant: MutableState<CartProduct?>) {
            selectedVariant.value = product
        }
    }
}
