package com.welderel.checkout.shipping.adapter.viewholder

import com.welderel.checkout.databinding.ItemProductOnlyAvailableForCcCcBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption

/**
 * Notice row among the store-pickup options for a product that can only be collected in store.
 * The icon and the notice text come from the row's layout.
 */
class ProductOnlyAvailableForCcViewHolder(
    private val binding: ItemProductOnlyAvailableForCcCcBinding
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * The bound item (the ProductOnlyAvailableForCC object) carries no data, and the binding
     * declares no variables, so only the pending bindings are run.
     */
    override fun onBind(data: BaseShippingDeliveryOption) {
        binding.executePendingBindings()
    }
}
