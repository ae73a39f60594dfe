/*
 * Lays out children left to right and starts a new row when the next child would pass the maximum
 * width, with fixed gaps between items and between rows. Each measure pass measures every child
 * with the parent's constraints, records its offset, then places all of them. The reported width
 * is always constraints.maxWidth, and the height is the last row's top plus that row's tallest
 * child.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.welderel.base.views.base.compose.theme.dp_0
import kotlin.math.max

@Composable
fun CustomFlowRow(
    modifier: Modifier = Modifier,
    horizontalGap: Dp = dp_0,
    verticalGap: Dp = dp_0,
    content: @Composable () -> Unit,
) {
    // Keyed on both gaps, since the policy captures them and must be rebuilt when either changes.
    val measurePolicy = remember(verticalGap, horizontalGap) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val verticalGapPx = verticalGap.roundToPx()
                val horizontalGapPx = horizontalGap.roundToPx()

                var xPos = 0
                var yPos = 0
                var rowHeight = 0
                // Offsets are kept until after measuring because the layout size has to be known
                // before anything is placed.
                val placeables = ArrayList<Pair<Placeable, Pair<Int, Int>>>(measurables.size)

                for (index in measurables.indices) {
                    val currentMeasurable = measurables[index]
                    // Children get the parent's constraints unchanged, so one child may be as wide
                    // as the whole row.
                    val placeable = currentMeasurable.measure(constraints)

                    // Wrap to the next row when the item does not fit in the remaining width
                    if (xPos + placeable.width > constraints.maxWidth) {
                        // With maxWidth 300, gap 8 and children 120 wide, they go at x 0 and 128;
                        // the third would end at 376 > 300, so it moves to x 0 one row height plus
                        // gap lower. The trailing gap after a child is not counted in the fit
                        // check.
                        xPos = 0
                        yPos += verticalGapPx + rowHeight
                        rowHeight = 0
                    }
                    rowHeight = max(rowHeight, placeable.height)

                    placeables.add(placeable to (xPos to yPos))
                    xPos += horizontalGapPx + placeable.width
                }

                val width = constraints.maxWidth
                // yPos is the top of the last row, so adding its height gives the total with no
                // gap below it.
                val height = yPos + rowHeight

                return layout(width, height) {
                    for (index in placeables.indices) {
                        val placeable = placeables[index].first
                        val coords = placeables[index].second
                        // placeRelative mirrors the x offset in right-to-left layouts.
                        placeable.placeRelative(coords.first, coords.second)
                    }
                }
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
