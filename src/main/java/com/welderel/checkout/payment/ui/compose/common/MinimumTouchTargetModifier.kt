package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.roundToInt

/**
 * Lays its content out in a box of at least [size], the content centred in it, so that a small
 * control (an info icon, a switch) still gets a touch area of that size.
 */
internal class MinimumTouchTargetModifier(val size: DpSize) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val width = maxOf(placeable.width, size.width.roundToPx())
        val height = maxOf(placeable.height, size.height.roundToPx())
        return layout(width, height) {
            val left = ((width - placeable.width) / 2f).roundToInt()
            val top = ((height - placeable.height) / 2f).roundToInt()
            placeable.place(left, top)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is MinimumTouchTargetModifier && other.size == size

    override fun hashCode(): Int = size.hashCode()
}
