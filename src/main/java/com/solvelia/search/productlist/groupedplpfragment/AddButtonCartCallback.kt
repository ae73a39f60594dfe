/*
 * Handles the answer to a first add-to-cart request made from a carousel card. Success feeds the
 * returned carts into the shared cart with source SLP, and failure shows a message at the plpIV
 * image, with error code 1010 getting the no_socks_no_cart text. The progress is hidden and the
 * card redrawn last, after either outcome.
 */
package com.solvelia.search.productlist.groupedplpfragment

import android.widget.ImageView
import app.shipping.CartSource
import messages.showMessage
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.search.R

class AddButtonCartCallback(
    private val fragment: GroupedProductListFragment, private val groupNumber: Int, private val position : Int
) : CartCallback<CartStatus> {

    override fun execute(data: CartStatus) {
        if (data.status) {
            fragment.cart.updateCart(data.cartsListResponse, CartSource.SLP)
        } else{
            if(data.errorCode == 1010){
                fragment.mViewDataBinding?.let {
                    it.root?.findViewById<ImageView>(R.id.plpIV)?.let { view ->
                        showMessage(fragment, R.string.no_socks_no_cart, view)
                    }
                }
            } else{
                fragment.mViewDataBinding?.let {
                    it.root?.findViewById<ImageView>(R.id.plpIV)?.let { view ->
                        showMessage(fragment, R.string.try_again_later, view)
                    }
                }
            }
        }
        fragment.hideProgress(this.groupNumber, this.position)
    }

}
