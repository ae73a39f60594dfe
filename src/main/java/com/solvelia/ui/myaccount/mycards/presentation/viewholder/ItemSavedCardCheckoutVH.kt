/*
 * Binds a saved-card row in checkout. Each bind stamps the row's position and the shared click
 * listener onto the SavedCardCheckoutModel before the layout reads it.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewholder

import app.databinding.SavedCardBinding
import app.recycler.BaseDeliveryViewHolder
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.model.SavedCardCheckoutModel

class ItemSavedCardCheckoutVH(
    val binding: SavedCardBinding,
    private val myCardItemVHClickListener: MyCardItemVH.MyCardItemVHClickListener
) : BaseDeliveryViewHolder(
    binding.root
) {
    override fun onBind(position: Int) {

    }

    /**
     * Items of any other model type, or null, are skipped without touching the view.
     */
    override fun onViewTypeBind(position: Int, list: Any?) {
        val model = list as MyCardDataModelItem?
        if (model != null && model is SavedCardCheckoutModel) {
            // Set again on every bind, because a recycled holder can be reused for a different
            // position.
            model.myCardsRecyclerPosition = position
            model.myCardItemVHClickListener = myCardItemVHClickListener
            // The position and listener are assigned before this line, so the layout sees them on
            // its first read.
            binding.setModel(model)
            binding.executePendingBindings()
        }
    }
}
