/*
 * Handles the answer to deleting a product's cart line: the progress is hidden and the card
 * redrawn first, then success updates the shared cart with source SLP, and failure shows the
 * try-again message at the plpIV image if that view exists.
 */
package com.solvelia.search.productlist.groupedplpfragment

import android.widget.ImageView
import app.shipping.CartSource
import messages.showMessage
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.search.R

class RemoveButtonCartCallback(
    private val fragment: GroupedProductListFragment, private val groupNumber: Int, private val position : Int
) : CartCallback<CartStatus> {

    override fun execute(data: CartStatus) {
        fragment.hideProgress(this.groupNumber, this.position)
        if (data.status) {
            fragment.cart.updateCart(data.cartsListResponse, CartSource.SLP)
        } else {
            fragment.mViewDataBinding?.let {
                it.root?.findViewById<ImageView>(R.id.plpIV)?.let { view ->
                    showMessage(fragment, R.string.try_again_later, view)
                }
            }
        }
    }

}
