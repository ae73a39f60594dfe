/*
 * Drag callback that moves a stored offset by each drag delta and clamps the result inside a box.
 * The box's bounds come from width and height Dp states minus paddings, converted to pixels by the
 * pointer scope's density.
 */
package ui.layout

import app.ui5.Exceptions
import androidx.compose.ui.geometry.Offset
import pointer.BottomSheetScope
import pointer.PointerNode
import pointer.PointerScope
import androidx.compose.runtime.MutableState
import runtime.StateValue
import androidx.compose.ui.unit.Dp

class DragOffsetLambda(
    val offsetState: MutableState<Offset>,
    val bounds: PointerNode,
    val widthState: StateValue,
    val widthPadding: Float,
    val heightState: StateValue,
    val heightPadding: Float
) : Function2<BottomSheetScope, Offset, Unit> {

    override fun invoke(change: BottomSheetScope, dragAmount: Offset) {
        change.consume()
        val currentOffset = offsetState.value
        val dragX = Offset.getX(dragAmount.packed)
        val dragY = Offset.getY(dragAmount.packed)

        val newX = dragX + Offset.getX(currentOffset.packed)
        val newY = dragY + Offset.getY(currentOffset.packed)

        val maxX = (widthState.value as Dp).value - widthPadding
        val maxY = (heightState.value as Dp).value - heightPadding

        val screenAspectRatio = (bounds as PointerScope).density()
        // For example, with a width of 100 dp, padding 20 and density 2, the limit is 160 px: x
        // 170 becomes 160 and x -5 becomes 0. If the padding exceeds the size, the range is empty
        // and coerceIn throws.
        val clampedX = newX.coerceIn(0.0f, maxX * screenAspectRatio)
        val clampedY = newY.coerceIn(0.0f, maxY * screenAspectRatio)

        offsetState.value = Offset(Exceptions.offsetOf(clampedX, clampedY))
    }
}
