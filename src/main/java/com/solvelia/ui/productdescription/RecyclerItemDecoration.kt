package com.solvelia.ui.productdescription

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around every item of a list, in dp: left, top, right and bottom on each side, with
 * itemOffsetTop and itemOffsetBottom added above and below.
 */
class RecyclerItemDecoration(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val itemOffsetTop: Int = 0,
    val itemOffsetBottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val metrics = view.resources.displayMetrics
        fun px(dp: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
        outRect.set(px(left), px(top + itemOffsetTop), px(right), px(bottom + itemOffsetBottom))
    }
}
