/*
 * Paints a scrollbar thumb over already drawn content. The thumb's length is the visible share of
 * the total content height and its position follows the ScrollState offset. It is used as a
 * drawWithContent lambda.
 */
package app.alert

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

// Draws the content and a vertical scrollbar thumb along the end edge
class BorderDrawer(
    private val
    state: ScrollState,
    private val color: Color,
    private val endOffset: Dp,
    private val thumbWidth: Dp,

) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the thumb lands on top of it.
        scope.drawContent()

        val containerHeight = scope.size.height

        // This is the total content height. For a height of 500 and a maxValue of 1500 it is 2000,
        // which gives a thumbRatio of 0.25, a 125px thumb, and a top of 187.5px at value 750.
        val thumbValue = state.maxValue + containerHeight
        val trackValue = state.value

        val thumbRatio = containerHeight / thumbValue

        val thumbSize = (thumbRatio * containerHeight)
        val trackSize = (trackValue / thumbValue) * containerHeight

        // A ratio of exactly 1 means nothing can scroll, so the thumb gets Color.Unspecified
        // instead of the configured colour.
        scope.drawRoundRect(
            color = if (thumbRatio == 1f) Color.Unspecified else color,
            topLeft = Offset(scope.size.width - with(scope) { endOffset.toPx() }, trackSize),
            size = Size(with(scope) { thumbWidth.toPx() }, thumbSize),
            cornerRadius = CornerRadius(5f, 5f),
            style = Fill,
        )
    }
}
