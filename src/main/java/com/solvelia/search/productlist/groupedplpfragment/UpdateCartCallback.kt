/*
 * Handles the answer to a quantity change of a product already in the cart. The progress is hidden
 * and the card redrawn before the result is read; success passes the returned carts to the shared
 * cart with source SLP, and failure shows a message at the plpIV image when the binding and view
 * exist.
 */
package com.solvelia.search.productlist.groupedplpfragment

import android.widget.ImageView
import app.shipping.CartSource
import messages.showMessage
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.search.R

class UpdateCartCallback(
    private val fragment: GroupedProductListFragment, private val groupNumber : Int,  private val position : Int) : CartCallback<CartStatus> {

    override fun execute(data: CartStatus) {
        fragment.hideProgress(this.groupNumber, this.position)
        if (data.status) {
            fragment.cart.updateCart(data.cartsListResponse, CartSource.SLP)
        } else {
            // Error code 1010 gets the no_socks_no_cart message; every other failure gets
            // try_again_later.
            if (data.errorCode == 1010) {
                fragment.mViewDataBinding?.let {
                    it.root?.findViewById<ImageView>(R.id.plpIV)?.let { view ->
                        showMessage(fragment, R.string.no_socks_no_cart, view)
                    }
                }
            } else {
                fragment.mViewDataBinding?.let {
                    it.root?.findViewById<ImageView>(R.id.plpIV)?.let { view ->
                        showMessage(fragment, R.string.try_again_later, view)
                    }
                }
            }
        }
    }

}
