/*
 * Binds a TyPaymentOptionModel into a PaymentOptionBinding3 row, handing the layout's model its
 * enabled flag, click listener and list position, then flushing the binding.
 */
package com.solvelia.ui.checkout.checkoutfrag.viewholder

import app.databinding.PaymentOptionBinding3
import app.recycler.BaseDeliveryViewHolder
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.MyCardItemVH

class ItemCodFpayPaymentOptionVH(
	val binding: PaymentOptionBinding3,
	private val onPaymentOptionClicked: MyCardItemVH.MyCardItemVHClickListener
) : BaseDeliveryViewHolder(binding.root) {
	/**
	 * Intentionally empty; all binding for this row happens in onViewTypeBind.
	 */
	override fun onBind(position: Int) {}
	override fun onViewTypeBind(position: Int, list: Any?) {
		// A null item passes this cast and then fails the type check, so nothing is bound; a
		// non-null item of another type throws ClassCastException here.
		val model = list as MyCardDataModelItem?
		if (model is TyPaymentOptionModel) {
			binding.setModel(model)
			binding.model?.isOptionEnabled?.set(model.isEnabled)
			binding.model?.onPaymentOptionClicked = onPaymentOptionClicked
			binding.model?.listPosition = position
			// Applies the new values now rather than on the next frame, so a recycled row does not
			// briefly show the previous item's data.
			binding.executePendingBindings()
		}
	}
	
}
