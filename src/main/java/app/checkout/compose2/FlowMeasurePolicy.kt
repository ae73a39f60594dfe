package app.checkout.compose2

import androidx.fragment.app.z_2
import compose.ui.internal.LayoutMeasurePolicy
import compose.ui.internal.Measurable
import compose.ui.internal.MeasureResult
import compose.ui.internal.MeasureScope
import compose.ui.internal.Placeable
import compose.ui.metrics.AnimationFormat
import kotlin.Pair

/**
 * Lays children left to right and wraps to a new row when the next child would pass maxWidth.
 */
class FlowMeasurePolicy(
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
) : LayoutMeasurePolicy {

    /**
     * Example: maxWidth 100, spacing 8 px, three children 40 wide. They sit at x 0 and 48, then
     * the third wraps because 96 + 40 > 100. The width is 88.
     */
    override fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: AnimationFormat): MeasureResult {
        var currentX = 0
        var currentY = 0
        var rowHeight = 0
        var maxWidth = 0

        val placements = java.util.ArrayList<Pair<Placeable, Pair<Int, Int>>>(measurables.size)

        for (measurable in measurables) {
            val placeable = measurable.measure(constraints)
            // currentX already includes the spacing after the previous child, so the gap before
            // this child counts toward the overflow check.
            if (currentX + placeable.width > constraints.maxWidth) {
                // Wrap to a new row; the finished row's width counts without its trailing spacing
                maxWidth = maxOf(maxWidth, currentX - measureScope.roundToPx(horizontalSpacing))
                currentX = 0
                // Row height is the tallest child in the finished row.
                currentY += rowHeight + measureScope.roundToPx(verticalSpacing)
                rowHeight = 0
            }

            placements.add(placeable to Pair(currentX, currentY))

            currentX += placeable.width + measureScope.roundToPx(horizontalSpacing)
            rowHeight = maxOf(rowHeight, placeable.height)
        }

        // Height adds no vertical spacing after the last row.
        return z_2.t(
            measureScope,
            maxOf(maxWidth, currentX - measureScope.roundToPx(horizontalSpacing)).coerceIn(
                minimumValue = constraints.minWidth,
                maximumValue = constraints.maxWidth
            ),
            currentY + rowHeight,
            PlacementBlock(0, placements),
        )
    }
}
