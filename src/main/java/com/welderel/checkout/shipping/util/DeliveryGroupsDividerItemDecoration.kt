/*
 * RecyclerView decoration that separates delivery groups with a solid coloured bar. The dp sizes
 * are converted to pixels once, at construction, and the paint colour is resolved from the
 * resource at the same time. getItemOffsets reserves the bar height plus the vertical padding
 * below each item except the last adapter item. onDraw then paints the bar inside that gap, half
 * the padding below each visible child.
 */
package com.welderel.checkout.shipping.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import core.mobile.common.orEmpty

class DeliveryGroupsDividerItemDecoration(
    context: Context,
    @ColorRes colorResId: Int,
    dividerHeightDp: Int = 2,
    private val verticalPaddingDp: Int = 8
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, colorResId)
    }

    private val dividerHeight = dpToPx(dividerHeightDp, context)
    private val verticalPadding = dpToPx(verticalPaddingDp, context)

    private fun dpToPx(dp: Int, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // The result is truncated: 2dp at density 2.625 is 5.25, which gives 5 px.
        return (dp * scale).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1) also passes this check and gets the gap.
        if (position < state.itemCount - 1) {
            // With the defaults at density 2 this gives 4 + 16 = 20 px below each item.
            outRect.bottom = dividerHeight + verticalPadding
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The bar spans the RecyclerView's width minus its horizontal padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // The last adapter item gets no divider, which matches the missing gap on the last item.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            val params =
                child.layoutParams as? LayoutParams
            // With a 16 px padding, the bar starts 8 px below the child's bottom margin and is 4
            // px tall, which leaves 8 px under it inside the 20 px gap.
            val top =
                child.bottom + params?.bottomMargin.orEmpty() + (verticalPadding / 2)
            val bottom = top + dividerHeight
            canvas.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }
}
