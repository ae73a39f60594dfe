package com.welderel.checkout.cart.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item of a list the same spacing on each side, in pixels, in the order left, top,
 * right, bottom. Sides that are not given stay at 0.
 */
class RecyclerItemDecorator(
    private val leftMargin: Int = 0,
    private val topMargin: Int = 0,
    private val rightMargin: Int = 0,
    private val bottomMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftMargin
        outRect.top = topMargin
        outRect.right = rightMargin
        outRect.bottom = bottomMargin
    }
}
