/*
 * Binds a product attributes model, registers the holder as its header click listener and rotates
 * the arrow view on each click.
 */
package com.solvelia.ui.productdescription.viewholder

import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpProductAttributesModel
import app.databinding.PdpAttributesBinding

class ItemProductAttributesVH(
    val binding: PdpAttributesBinding
) : BaseViewHolderPDP(binding.root), PdpProductAttributesModel.OnPdpAttributesHeaderClicked {

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        binding.productAttributes = model as PdpProductAttributesModel
        val productModel = binding.productAttributes
        productModel?.onPdpAttributesHeaderClicked = this
        binding.executePendingBindings()
    }

    override fun onClicked(isClosed : Boolean) {
        // rotationBy is relative and runs for 200 ms. A closed state adds 180 degrees and an open
        // one subtracts 180, so the arrow returns to its start only when the calls alternate.
        binding.arrow.animate().rotationBy(if(isClosed) 180f else -180f).setDuration(200).start()
    }
}
