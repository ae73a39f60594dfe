/*
 * Binds a saved card row in the account's card list. It shares the MyCardItemVHClickListener
 * contract with the other card holders. Each bind writes the adapter position and that listener
 * onto the MyCardDataModel, so the bound layout can report clicks against the right row.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewholder

import app.databinding.MyCardItemBinding
import app.recycler.BaseDeliveryViewHolder
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem

class MyCardItemVH(
        val binding: MyCardItemBinding, val myCardItemVHClickListener: MyCardItemVHClickListener
) : BaseDeliveryViewHolder(
        binding.root
) {
    /**
     * One listener serves all card row types. The position arguments are meant to be the
     * myCardsRecyclerPosition values the holders store on their models.
     */
    interface MyCardItemVHClickListener {
        fun onContinueWithNewCardSelected()
        fun onCardDelete(position: Int)
        fun onMyCardItemClicked(position: Int)
        fun onPaymentOptionClicked(listPosition: Int, tyPaymentOptionModel: TyPaymentOptionModel)
    }

    override fun onViewTypeBind(position: Int, list: Any?) {
        val model = list as MyCardDataModelItem?
        if (model != null && model is MyCardDataModel) {
            // Rewritten on each bind, so after a holder is recycled the stored position follows
            // the row it now shows.
            model.myCardsRecyclerPosition = position
            model.myCardItemVHClickListener = myCardItemVHClickListener
            // Any item that is not a MyCardDataModel is ignored, and the row keeps its previous
            // content.
            binding.setCardData(model)
            binding.executePendingBindings()
        }
    }

    override fun onBind(position: Int) {
    }
}
