/*
 * Scroll listener whose behaviour depends on a kind code and a target object. Kind 0 collapses a
 * seller cart's price summary when the user starts dragging. Kind 1 clears a side section's
 * category adapter children on every scroll callback. Any other kind only runs the base handling.
 */
package app.cart.stock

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
                // The collapse happens only when the current cart allows discounts, so a null cart
                // value skips it.
                if (fragment.cartViewModel.sellerCart.value?.isDiscountAvailable == true) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.cartViewModel.sellerCart.value?.priceSummaryExpanded?.postValue(
                        false)
                }
            }
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                // Children are reset on each scroll event, not just when scrolling stops.
                super.onScrolled(recyclerView, dx, dy)
                (target as BelroNexSideSectionView).categoryAdapter?.children =
                    null;
            }
            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }
}
