package com.welderel.checkout.base.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every item of a vertical list, inset by [leftInset] and [rightInset]
 * pixels from the list's padding. The line above the first item and the one under the last item
 * are drawn only when [showFirstDivider] and [showLastDivider] ask for them. Each drawn line takes
 * the divider's intrinsic height of space; a null divider draws nothing and takes no space.
 */
class CheckoutDividerItemDecoration(
    private val divider: Drawable?,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean,
    private val leftInset: Int,
    private val rightInset: Int
) : RecyclerView.ItemDecoration() {

    private fun dividerHeight(drawable: Drawable): Int = drawable.intrinsicHeight.coerceAtLeast(0)

    private fun hasDividerAbove(position: Int): Boolean = position == 0 && showFirstDivider

    private fun hasDividerBelow(position: Int, itemCount: Int): Boolean =
        position < itemCount - 1 || showLastDivider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (hasDividerAbove(position)) outRect.top = dividerHeight(drawable)
        if (hasDividerBelow(position, state.itemCount)) outRect.bottom = dividerHeight(drawable)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft + leftInset
        val right = parent.width - parent.paddingRight - rightInset
        val height = dividerHeight(drawable)
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (hasDividerAbove(position)) {
                val bottom = child.top - params.topMargin + child.translationY.toInt()
                drawable.setBounds(left, bottom - height, right, bottom)
                drawable.draw(canvas)
            }
            if (hasDividerBelow(position, state.itemCount)) {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                drawable.setBounds(left, top, right, top + height)
                drawable.draw(canvas)
            }
        }
    }
}
