/*
 * An ItemDecoration that spaces grid items evenly across spanCount columns by splitting spacingPx
 * between the left and right offsets of each item, with integer division. includeEdge chooses
 * whether the outer edges and the first row also get spacing.
 */
package com.welderel.base.views.reco

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class RecoGridSpacingDecorator(
    private val spanCount: Int,
    private val spacingPx: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // Spacing is applied on the outer edges as well as between items.
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + 1) * spacingPx / spanCount
            if (position < spanCount) {
                outRect.top = spacingPx
            }
            outRect.bottom = spacingPx
            return
        }
        // Same grid without edges: 0/8, 4/4 and 8/0, and only rows after the first get a top
        // offset.
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
        if (position >= spanCount) {
            outRect.top = spacingPx
        }
    }
}
