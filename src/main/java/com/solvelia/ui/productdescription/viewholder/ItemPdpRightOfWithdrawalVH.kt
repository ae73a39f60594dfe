/*
 * Binds a right-of-withdrawal model and attaches the actions to it when some were supplied; other
 * model types are ignored.
 */
package com.solvelia.ui.productdescription.viewholder

import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpRightOfWithdrawalModel
import app.databinding.PdpRightOfWithdrawalBinding

class ItemPdpRightOfWithdrawalVH(
    val binding: PdpRightOfWithdrawalBinding,
    private val rightToWithdrawalActions : PdpRightOfWithdrawalModel.OnRightToWithdrawalActions? = null
) :
    BaseViewHolderPDP(binding.root) {

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        if (model is PdpRightOfWithdrawalModel) {
            binding.setModel(model)
            // With no actions passed to the constructor, the model's existing listener is left as
            // it was.
            rightToWithdrawalActions?.let {actions ->
                binding.model?.onRightToWithdrawalActions = actions
            }
            binding.executePendingBindings()
        }
    }
}
