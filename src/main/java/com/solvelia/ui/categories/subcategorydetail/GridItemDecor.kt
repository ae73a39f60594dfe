/*
 * Sets per-item offsets for a grid with mGridSize columns. Items in the first row get no top
 * offset, and items in later rows get the spacing value on top. Horizontal offsets depend on the
 * item's column, and a flag kept between calls changes the next item's left offset, so results
 * depend on the order in which items are measured.
 */
package com.solvelia.ui.categories.subcategorydetail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecor(gridSpacingPx:Int,gridSize:Int) : RecyclerView.ItemDecoration() {

    private var mSizeGridSpacingPx = gridSpacingPx

    private var mGridSize = gridSize

    private var mNeedLeftSpacing = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val width = parent.width.toFloat();

        // gridSize must be nonzero, since the next line divides integers by it. Example: width
        // 1000, spacing 20, 4 columns gives itemWidth (1000-60)/4 = 235 and columnToReduce 250-235
        // = 15.
        val itemWidth = (width - mSizeGridSpacingPx.toFloat() * (mGridSize - 1)) / mGridSize
        val columnToReduce = (parent.width / mGridSize) - itemWidth.toInt()
        val itemViewHolder = view.layoutParams as RecyclerView.LayoutParams
        val frameLayoutPosition = itemViewHolder.bindingAdapterPosition


        if (frameLayoutPosition < mGridSize) {
            outRect.top = 0
        } else {
            outRect.top = mSizeGridSpacingPx
        }

        // With that example, the first column gets right 15 and sets the flag, so the next item
        // gets left 20-15 = 5. The last column mirrors the first, with left 15 and right 0.
        if (frameLayoutPosition % mGridSize == 0) {
            outRect.left = 0
            outRect.right = columnToReduce
            mNeedLeftSpacing = true
        } else if ((frameLayoutPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false
            outRect.right = 0
            outRect.left = columnToReduce
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false
            outRect.left = mSizeGridSpacingPx - columnToReduce
            if ((frameLayoutPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - columnToReduce
            } else {
                outRect.right = mSizeGridSpacingPx / 2
            }
        } else if ((frameLayoutPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false
            outRect.left = mSizeGridSpacingPx / 2
            outRect.right = mSizeGridSpacingPx - columnToReduce
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;

    }
}
