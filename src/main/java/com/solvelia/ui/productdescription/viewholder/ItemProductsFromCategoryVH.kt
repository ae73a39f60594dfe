/*
 * Binds a product-from-category model to the product layout and flushes the bindings at once.
 */
package com.solvelia.ui.productdescription.viewholder

import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpProductFromCategory
import app.databinding.ProductBindingBase

class ItemProductsFromCategoryVH(
    val binding: ProductBindingBase
) : BaseViewHolderPDP(binding.root) {

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        // The unchecked cast throws for any other model; unlike the carousel holder, nothing
        // checks the type first.
        binding.setProduct(model as PdpProductFromCategory)
        binding.executePendingBindings()
    }

}
