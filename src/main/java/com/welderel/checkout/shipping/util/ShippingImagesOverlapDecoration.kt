package com.welderel.checkout.shipping.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Overlaps the product images of a horizontal row: every image after the first is drawn spacing
 * pixels back over the one before it. The list turns clipping off so the overlap stays visible.
 */
class ShippingImagesOverlapDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The first image keeps its place; a holder that is being removed has no position.
        if (position > 0) {
            outRect.left = -spacing
        }
    }
}
