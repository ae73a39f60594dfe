package app.cart.stock

import androidx.recyclerview.widget.F_2
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView

class CartScrollListener(
    val target: Any,
    val kind: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                super.onScrollStateChanged(recyclerView, newState)
                val fragment: SellerCartFragment =
                    target as SellerCartFragment
                if (fragment.getCartViewModel().sellerCartLiveData.value?.isDiscountAvailable == true) {
                    // Collapses the price summary as soon as the user starts dragging, but only
                    // when a discount is available; postValue applies it asynchronously.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.getCartViewModel().sellerCartLiveData.value?.priceSummaryExpanded?.postValue(
                        false)
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                super.onScrolled(recyclerView, dx, dy)
                (target as BelroNexSideSectionView).categoryAdapter?.children =
                    null;
            }
            2 -> {
                val scroller: F_2 = target as F_2
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val minimumRange: Int = scroller.a
                val computeVerticalScrollRange: Int = scroller.s.computeVerticalScrollRange()
                val height: Int = scroller.r
                // t is true only when the content is taller than height and height is at least a.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minimumRange
                val computeHorizontalScrollRange: Int = scroller.s.computeHorizontalScrollRange()
                val width: Int = scroller.q
                val needsHorizontal = computeHorizontalScrollRange - width > 0 && width >= minimumRange
                scroller.u = needsHorizontal
                val needsVertical = scroller.t
                val needsAny = needsVertical || needsHorizontal
                // When neither axis needs it, i(0) is called only if v is not already 0.
                if (!needsAny) {
                    if (scroller.v != 0) {
                        scroller.i(0)
                    }
                } else {
                    if (needsVertical) {
                        val heightF = height.toFloat()
                        // Example: height 400, range 1600, offset 200 give l = (200 + 200) * 400 /
                        // 1600 = 100.
                        scroller.l = ((heightF / 2.0f + verticalOffset) * heightF / computeVerticalScrollRange).toInt()
                        // With the same numbers, k = min(400, 400 * 400 / 1600) = 100, and k never
                        // exceeds height.
                        scroller.k = Math.min(height, height * height / computeVerticalScrollRange)
                    }
                    if (scroller.u) {
                        val horizontalRange = computeHorizontalScrollRange
                        val widthF = width.toFloat()
                        scroller.o = ((widthF / 2.0f + horizontalOffset) * widthF / horizontalRange).toInt()
                        scroller.n = Math.min(width, width * width / horizontalRange)
                    }
                    val state = scroller.v
                    // i(1) is called only from states 0 or 1; any other v stays unchanged.
                    if (state == 0 || state == 1) {
                        scroller.i(1)
                    }
                }
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }
}
