/*
 * On a scroll of kind 2, recomputes from the RecyclerView's scroll offsets and ranges whether each
 * axis qualifies and, for each axis that does, an offset and a length stored on the target. An
 * axis qualifies when its scroll range exceeds r (vertical) or q (horizontal) and that value is at
 * least a. If neither axis qualifies, i(0) is called unless v is already 0. Otherwise i(1) is
 * called when v is 0 or 1.
 */
package app.cart.stock
import androidx.recyclerview.widget.F_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Kind 2 of CartScrollListener moved out of the holder: RecyclerView's fast scroller
 * (androidx.recyclerview.widget FastScroller, obfuscated F_2) recomputing its thumbs on scroll,
 * which the shrinker merged into the listener. RecyclerView does this work itself; only its own
 * code reached this kind.
 */
internal object CartScrollListenerLibraryRoles {

    fun onScrolled(kind: Int, target: Any, recyclerView: RecyclerView) {
        when (kind) {
            2 -> {
                // Kind 2 always holds the scroller as target; any other kind does nothing.
                val scroller: F_2 = target as F_2
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val minimumRange: Int = scroller.a
                val computeVerticalScrollRange: Int = scroller.s.computeVerticalScrollRange()
                val height: Int = scroller.r
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minimumRange
                val computeHorizontalScrollRange: Int = scroller.s.computeHorizontalScrollRange()
                val width: Int = scroller.q
                val needsHorizontal = computeHorizontalScrollRange - width > 0 && width >= minimumRange
                scroller.u = needsHorizontal
                val needsVertical = scroller.t
                val needsAny = needsVertical || needsHorizontal
                if (!needsAny) {
                    if (scroller.v != 0) {
                        scroller.i(0)
                    }
                } else {
                    if (needsVertical) {
                        val heightF = height.toFloat()
                        // The offset maps the view's centre onto the range: height 1000, offset
                        // 500 and range 4000 give (500 + 500) * 1000 / 4000 = 250.
                        scroller.l = ((heightF / 2.0f + verticalOffset) * heightF / computeVerticalScrollRange).toInt()
                        // This is integer division capped at the height, so the same numbers give
                        // min(1000, 1000 * 1000 / 4000) = 250.
                        scroller.k = Math.min(height, height * height / computeVerticalScrollRange)
                    }
                    if (scroller.u) {
                        val horizontalRange = computeHorizontalScrollRange
                        val widthF = width.toFloat()
                        scroller.o = ((widthF / 2.0f + horizontalOffset) * widthF / horizontalRange).toInt()
                        scroller.n = Math.min(width, width * width / horizontalRange)
                    }
                    val state = scroller.v
                    if (state == 0 || state == 1) {
                        scroller.i(1)
                    }
                }
            }
        }
    }
}
