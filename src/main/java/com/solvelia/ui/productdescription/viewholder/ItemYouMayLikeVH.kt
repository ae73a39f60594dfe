/*
 * Binds the "you may like" section by handing the model to data binding and flushing it at once;
 * the cast throws if another model type arrives.
 */
package com.solvelia.ui.productdescription.viewholder

import app.databinding.YouMayLikeBinding
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpYouMayLikeModel

class ItemYouMayLikeVH(val binding: YouMayLikeBinding): BaseViewHolderPDP(binding.root) {
    override fun onBind(position: Int) { }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        binding.setModel(model as PdpYouMayLikeModel)
        binding.executePendingBindings()
    }
}
