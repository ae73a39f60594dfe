/*
 * Row shown for an empty cart, with one button. Each bind registers this holder through the
 * debounced click helper, and onClick sends taps on that button's id to navigateHome; other ids
 * and a null listener do nothing.
 */
package com.welderel.checkout.cart.viewholder

import android.view.View
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.databinding.LayoutEmptyCartScreenCcBinding

internal class EmptyCartViewHolder(
    private val itemEmptyCartBinding: LayoutEmptyCartScreenCcBinding,
    private val cartListener: CartListener?
) : CartBaseViewHolder(itemEmptyCartBinding.root), View.OnClickListener {
    override fun onBind(viewType: CartViewType, position: Int) {
        itemEmptyCartBinding.btnSeeProducts.clickWithDebounce(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            CheckoutResourceIds.ViewIds.btn_see_products -> {
                cartListener?.navigateHome()
            }
        }
    }
}
