/*
 * Flows children left to right and starts a new row whenever the next child would pass the maximum
 * width. The measure pass records each placeable with its x and y offset. It then hands that list
 * to a PlacementBlock, which the layout's placement lambda runs to place them.
 */
package app.checkout.compose2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.Pair

class FlowMeasurePolicy(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val measureScope = this
        var currentX = 0
        var currentY = 0
        var rowHeight = 0
        var maxWidth = 0

        val placements = java.util.ArrayList<Pair<Placeable, Pair<Int, Int>>>(measurables.size)

        for (measurable in measurables) {
            val placeable = measurable.measure(constraints)
            // Example with maxWidth 100 and 8 px spacing: widths 40, 40 and 40 go to x 0 and 48,
            // leaving currentX at 96. The third would end at 136, so it wraps to x 0 on the next
            // row.
            if (currentX + placeable.width > constraints.maxWidth) {
                // Wrap to a new row; the finished row's width counts without its trailing spacing
                maxWidth = maxOf(maxWidth, currentX - with(measureScope) { horizontalSpacing.roundToPx() })
                currentX = 0
                currentY += rowHeight + with(measureScope) { verticalSpacing.roundToPx() }
                rowHeight = 0
            }

            placements.add(placeable to Pair(currentX, currentY))

            currentX += placeable.width + with(measureScope) { horizontalSpacing.roundToPx() }
            rowHeight = maxOf(rowHeight, placeable.height)
        }

        val placementBlock = PlacementBlock(0, placements)
        // Width is the widest row without its trailing spacing, clamped to the constraints. Height
        // is the last row's top plus its height and is not clamped.
        return measureScope.layout(
            maxOf(maxWidth, currentX - with(measureScope) { horizontalSpacing.roundToPx() }).coerceIn(
                minimumValue = constraints.minWidth,
                maximumValue = constraints.maxWidth
            ),
            currentY + rowHeight,
        ) { placementBlock(this) }
    }
}
