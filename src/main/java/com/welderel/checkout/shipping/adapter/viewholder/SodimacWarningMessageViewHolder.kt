package com.welderel.checkout.shipping.adapter.viewholder

import com.welderel.checkout.databinding.ItemSodimacWarningMessageCcBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption

/**
 * Warning row shown among the delivery options for products of that store. The icon and the
 * warning text come from the row's layout.
 */
class SodimacWarningMessageViewHolder(
    private val binding: ItemSodimacWarningMessageCcBinding
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * The bound item (the SodimacWarningMessage object) carries no data, and the binding
     * declares no variables, so only the pending bindings are run.
     */
    override fun onBind(data: BaseShippingDeliveryOption) {
        binding.executePendingBindings()
    }
}
