/*
 * Common parent for cart rows, so an adapter can bind any CartViewType with its row position.
 */
package com.welderel.checkout.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.cart.model.viewtype.CartViewType

abstract class CartBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(viewType: CartViewType, position: Int)
}
