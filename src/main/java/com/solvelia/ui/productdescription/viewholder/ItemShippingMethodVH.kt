/*
 * Binds the shipping-method row by attaching this holder's address actions to the model and then
 * handing the model to the data binding.
 */
package com.solvelia.ui.productdescription.viewholder

import app.databinding.ShippingMethodBinding
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpShippingMethodModel

class ItemShippingMethodVH(
    val binding: ShippingMethodBinding,
    private val pdpShippingMethodModelAddressActions: PdpShippingMethodModel.AddressActions? = null,
) :
    BaseViewHolderPDP(binding.root) {

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        val data = model as PdpShippingMethodModel
        // Overwrites the model's actions on every bind, with null when none were given, before the
        // binding reads the model.
        data.pdpShippingMethodModelAddressActions = pdpShippingMethodModelAddressActions
        binding.setModel(data)
    }

    override fun onBind(position: Int) {

    }

}
