/*
 * Binds a non-food specification model. On the model's click callback it launches the inner
 * product detail activity with a Bundle whose "key" is "specifications".
 */
package com.solvelia.ui.productdescription.viewholder

import android.os.Bundle
import app.ui.base.CartMode
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpNonFoodSpecModel
import app.databinding.PdpNonFoodSpecBinding
import app.ui5.SessionNavigator

class ItemPdpNonFoodSpecVH(
    val binding: PdpNonFoodSpecBinding
) : BaseViewHolderPDP(binding.root), PdpNonFoodSpecModel.OnPdpItemClicked {

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        // The cast throws for any other model type; after binding, the holder registers itself as
        // the model's click listener.
        binding.setSpecModel(model as PdpNonFoodSpecModel)
        val productModel = binding.specModel
        productModel?.onPdpItemClicked = this
        binding.executePendingBindings()
    }

    override fun onClicked(itemModel: ItemModel) {
        // The bundle holds only the section key, whichever item model the click reports.
        val specifications = Bundle().apply {
            putString("key", "specifications")
        }
        binding.root.context?.let { context ->
            SessionNavigator.launchActivity(context, CartMode.INNER_PRODUCT_DETAIL, false, specifications, false)
        }
    }

}
