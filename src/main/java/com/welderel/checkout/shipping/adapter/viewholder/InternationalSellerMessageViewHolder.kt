package com.welderel.checkout.shipping.adapter.viewholder

import com.welderel.checkout.databinding.ItemInternationalSellerMessageCcBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption

/**
 * Row of the international seller message among the delivery options. The icon and the message
 * text come from the row's layout.
 */
class InternationalSellerMessageViewHolder(
    private val binding: ItemInternationalSellerMessageCcBinding
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * The bound item (the InternationalSellerMessage object) carries no data, and the binding
     * declares no variables, so only the pending bindings are run.
     */
    override fun onBind(data: BaseShippingDeliveryOption) {
        binding.executePendingBindings()
    }
}
