/*
 * Adds spacing around RecyclerView items so that neighbouring items share a single gap while the
 * outer edges also get one. The spacing rule depends on which kind of layout manager the list
 * uses.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    private var orientation = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).adapterPosition
        val itemCount = state.itemCount
        val layoutManager = parent.layoutManager

        // The kind is worked out on the first call and then kept: 2 for a grid, 1 for a list that
        // cannot scroll horizontally, and 0 otherwise.
        if (orientation == -1) {
            orientation = when (layoutManager) {
                is GridLayoutManager -> 2
                else -> if (!layoutManager!!.canScrollHorizontally()) 1 else 0
            }
        }

        when (orientation) {
            // Horizontal lists: only the last item gets spacing on its right edge.
            0 -> {
                outRect.left = spacing
                outRect.right = if (position == itemCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = spacing
            }
            1 -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = if (position == itemCount - 1) spacing else 0
            }
            // A grid with 3 spans and 7 items has 3 rows; item 5 sits in the last column and gets
            // right spacing, and item 6 sits in the last row and gets bottom spacing.
            2 -> {
                if (layoutManager !is GridLayoutManager) return
                val spanCount = layoutManager.spanCount
                // A partly filled last row still counts as a row
                val rowCount = (itemCount + spanCount - 1) / spanCount

                outRect.left = spacing
                outRect.right = if (position % spanCount == spanCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = if (position / spanCount == rowCount - 1) spacing else 0
            }
        }
    }
}
