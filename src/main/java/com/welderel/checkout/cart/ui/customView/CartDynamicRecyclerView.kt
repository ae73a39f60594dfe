/*
 * Sizes a RecyclerView to the full height of its items, for use where it should not scroll on its
 * own. On each measure pass the default measurement runs first, then the height is replaced by one
 * child's margin-inclusive height times the count last passed to setVisibleItemCount. The init
 * block installs an edge-effect factory so every overscroll glow is drawn in the checkout gray
 * color.
 */
package com.welderel.checkout.cart.ui.customView

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.CheckoutResourceIds

class CartDynamicRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0,
) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Number of rows the height is sized for; it starts at 0, so the measured height stays 0 until
     * a count is set and a later measure pass reads it.
     */
    private var itemCount = 0

    init {
        setOverScrollColour()
    }

    /**
     * All rows are assumed to be as tall as the first laid-out child. With no child yet, the
     * height is 0. For example, a 80px child with 8px top and bottom margins and itemCount 3 gives
     * (80+8+8)*3 = 288.
     */
    private fun calculateRecyclerViewHeight(): Int {
        val firstChild = layoutManager?.getChildAt(0)
        val childHeight = firstChild?.let { getHeightWithMargins(it) } ?: 0

        /*
         * Calculate the total height of the RecyclerView by:
         * 1. Getting the height of a single item (childHeight).
         * 2. Multiplying it by the number of items (itemCount).
         */
        return (childHeight * itemCount)

    }

    private fun getHeightWithMargins(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // The child is re-measured at its current exact width with an unspecified height, so
        // measuredHeight is its natural content height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Margins are added because the layout manager spaces rows by them.
        return view.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
    }

    private fun getOverScrollColor(): Int {
        return ContextCompat.getColor(context, CheckoutResourceIds.color.gray)
    }

    private fun setOverScrollColour() {
        setEdgeEffectFactory(object : EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                return EdgeEffect(view.context).apply {
                    color = getOverScrollColor()
                }
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredHeight = calculateRecyclerViewHeight()
        // Keeps the width the superclass measured and overrides only the height.
        setMeasuredDimension(measuredWidth, desiredHeight)
    }

    /**
     * Takes effect at the next measure pass only, since no new layout is requested here.
     */
    fun setVisibleItemCount(noOfItems: Int) {
        itemCount = noOfItems
    }
}
