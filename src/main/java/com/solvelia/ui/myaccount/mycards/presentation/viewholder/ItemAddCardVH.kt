/*
 * Binds the add-card row in the cards list. When the row's item is a MyCardAddModel, the holder
 * gives it the shared click listener and pushes it into the layout binding.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewholder

import app.databinding.MyCardAddLayoutBinding
import app.recycler.BaseDeliveryViewHolder
import com.solvelia.ui.myaccount.mycards.model.MyCardAddModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem

class ItemAddCardVH(
    val binding: MyCardAddLayoutBinding,
    private val myCardItemVHClickListener: MyCardItemVH.MyCardItemVHClickListener
) : BaseDeliveryViewHolder(
    binding.root
) {
    /**
     * Left empty because all binding work happens in onViewTypeBind, which receives the row's
     * item.
     */
    override fun onBind(position: Int) {

    }

    override fun onViewTypeBind(position: Int, list: Any?) {
        // A null item passes the cast, and any item that is not a MyCardAddModel leaves the row
        // untouched.
        val model = list as MyCardDataModelItem?
        if (model != null && model is MyCardAddModel) {
            model.myCardItemVHClickListener = myCardItemVHClickListener
            binding.setModel(model)
            // Binds at once rather than on the next frame, so a recycled row never briefly shows
            // an older item.
            binding.executePendingBindings()
        }
    }
}
