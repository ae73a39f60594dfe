package com.welderel.checkout.shipping.adapter.multiplegroup

import com.welderel.checkout.databinding.ItemSplitInternationalSellerDisclaimerCcBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseSplitProduct

/**
 * Row of the international seller disclaimer below the delivery groups. Its root view,
 * InternationalSellerDisclaimerLayout, puts the disclaimer text in place when it is inflated.
 */
class SplitInternationalSellerDisclaimerViewHolder(
    private val binding: ItemSplitInternationalSellerDisclaimerCcBinding
) : BaseViewHolder<BaseSplitProduct>(binding.root) {

    /**
     * The bound item (the InternationalSellerDisclaimer object) carries no data, and the binding
     * declares no variables, so only the pending bindings are run.
     */
    override fun onBind(data: BaseSplitProduct) {
        binding.executePendingBindings()
    }
}
