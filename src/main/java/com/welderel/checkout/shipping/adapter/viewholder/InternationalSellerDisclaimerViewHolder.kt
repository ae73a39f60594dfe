package com.welderel.checkout.shipping.adapter.viewholder

import com.welderel.checkout.databinding.ItemInternationalSellerDisclaimerCcBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption

/**
 * Row of the international seller disclaimer among the delivery options. Its layout,
 * InternationalSellerDisclaimerLayout, puts the disclaimer text in place when it is inflated.
 */
class InternationalSellerDisclaimerViewHolder(
    private val binding: ItemInternationalSellerDisclaimerCcBinding
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * The bound item (the InternationalSellerDisclaimer object) carries no data, and the binding
     * declares no variables, so only the pending bindings are run.
     */
    override fun onBind(data: BaseShippingDeliveryOption) {
        binding.executePendingBindings()
    }
}
