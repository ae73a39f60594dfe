/*
 * After the next layout pass, finds the options view in the first item of the first seller group
 * and publishes its on-screen position to the fragment's firstProductIconPosition.
 */
package com.welderel.checkout.cart

import android.view.ViewTreeObserver
import com.welderel.checkout.cart.viewholder.NewCartItemViewHolder
import com.welderel.checkout.cart.viewholder.SellerItemsViewHolder

class CartGlobalLayoutListener(private val cartFragment: CartFragmentCC) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters itself before measuring so later layout passes don't repeat the work.
        cartFragment.viewDataBinding?.productList?.let { productList ->
            productList.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
        val sellerVh = cartFragment.viewDataBinding?.productList?.findViewHolderForAdapterPosition(0) as? SellerItemsViewHolder
        val cartItemVh = sellerVh?.binding?.recyclerCartCell?.findViewHolderForAdapterPosition(0) as? NewCartItemViewHolder
        // If either view holder is missing or of another type, no position is published.
        cartItemVh?.cartCellBinding?.let { binding ->
            val position = IntArray(2)
            binding.itemOptions.getLocationOnScreen(position)
            cartFragment.firstProductIconPosition.value = position
        }
    }
}
