/*
 * Binds a product summary model into its layout and applies the bindings immediately.
 */
package com.solvelia.ui.productdescription.viewholder

import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel
import app.databinding.ProductSummaryBinding

class ItemProductSummaryVH(
    val binding: ProductSummaryBinding
) : BaseViewHolderPDP(binding.root) {

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        // The cast throws if the adapter hands this holder any other model type.
        binding.setProduct(model as PdpProductSummaryModel)
        binding.executePendingBindings()
    }
}
