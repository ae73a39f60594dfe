/*
 * Shows a saved-for-later section title by copying the label view's title into the layout binding.
 */
package com.welderel.checkout.cart.viewholder

import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.SaveLaterLabelView
import com.welderel.checkout.databinding.ItemSaveLaterLabelCcBinding

class SaveLaterLabelViewHolder(private val itemSaveLaterLabelBinding: ItemSaveLaterLabelCcBinding) :
    CartBaseViewHolder(itemSaveLaterLabelBinding.root) {
    override fun onBind(viewType: CartViewType, position: Int) {
        // Unchecked cast; a view type other than SaveLaterLabelView throws ClassCastException.
        val saveLaterLabel = viewType as SaveLaterLabelView
        itemSaveLaterLabelBinding.title = saveLaterLabel.title
    }
}
