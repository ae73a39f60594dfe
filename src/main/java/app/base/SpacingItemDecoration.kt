/*
 * Gives every RecyclerView item no left spacing and the configured right and bottom spacing. Top
 * spacing goes only to the item at layout position 0.
 */
package app.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration
    (val top: Int = 0,
     val right : Int = 0,
     val bottom : Int = 0) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.run {
            val mainOutTop = this@SpacingItemDecoration.top
            left= 0
            /*Top*/
            this.top = mainOutTop
            /*Right*/
            this.right = this@SpacingItemDecoration.right
            /*Bottom*/
            this.bottom = this@SpacingItemDecoration.bottom
        }
        // This overrides the top set in the run block. For example, with top 16 the first item
        // gets 16 and every later item gets 0.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = top
        } else {
            outRect.top = 0
        }
    }
}
