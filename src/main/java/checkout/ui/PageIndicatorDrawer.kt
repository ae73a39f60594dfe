/*
 * Paints a scroll thumb over a lazy list after the list's content, estimating the whole list's
 * height from the average height of the visible items. The thumb's length reflects how much of the
 * list fits in the view, and its position reflects the scrolled fraction;
 * pageIndicatorBottomPadding sets the thumb's width.
 */
package checkout.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

// Draws a vertical scroll thumb along the right edge, sized by the visible share of the list.
class PageIndicatorDrawer(
    val listState: LazyListState,
    val pageIndicatorSize: Dp,
    val pageIndicatorEdgePadding: Dp,
    val pageIndicatorBottomPadding: Dp,
    val pageIndicatorColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()

        val layoutInfo = listState.layoutInfo
        val totalItemsCount = layoutInfo.totalItemsCount
        val visibleItems = layoutInfo.visibleItemsInfo
        // With no items or nothing laid out, no thumb is drawn, and first() and last() below would
        // fail on an empty list.
        if (totalItemsCount == 0 || visibleItems.isEmpty()) return
        val firstVisible = visibleItems.first()
        val lastVisible = visibleItems.last()
        with(contentDrawScope) {
            val trackLength = size.height
            val count = (lastVisible.index - firstVisible.index + 1).coerceAtLeast(1)
            // Average visible item height: indices 3..7 spanning from offset -20 to 380 + 100 give
            // 500 / 5 = 100 px.
            val itemSize = Math.max(1f, (lastVisible.offset + lastVisible.size - firstVisible.offset).toFloat() / count)
            val totalListSize = totalItemsCount * itemSize
            val maxOffset = totalListSize - trackLength

            // The list fits in the view, so there is nothing to scroll and no thumb.
            if (maxOffset <= 0) return

            val thumbSize = Math.max(pageIndicatorSize.toPx(), (trackLength / totalListSize) * trackLength)
            // With 20 items of 100 px on a 400 px track, maxOffset is 1600; first index 3 and
            // scroll offset 20 give 320 / 1600 = 0.2.
            val scrollRatio = ((firstVisible.index * itemSize) + listState.firstVisibleItemScrollOffset) / maxOffset
            val offsetRange = trackLength - thumbSize - pageIndicatorEdgePadding.toPx() * 2
            val newOffset = scrollRatio.coerceIn(0f, 1f) * offsetRange + pageIndicatorEdgePadding.toPx()
            val bottomOfIndicator = size.width - pageIndicatorEdgePadding.toPx()

            drawRoundRect(
                color = pageIndicatorColor,
                topLeft = Offset(bottomOfIndicator - pageIndicatorBottomPadding.toPx(), newOffset),
                size = Size(pageIndicatorBottomPadding.toPx(), thumbSize),
                cornerRadius = CornerRadius(5f, 5f),
                style = Fill,
            )
        }
    }
}
