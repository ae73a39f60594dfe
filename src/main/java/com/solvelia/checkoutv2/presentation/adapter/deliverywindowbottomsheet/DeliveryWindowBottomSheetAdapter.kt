/*
 * Lists HomeDeliveryOptionItemModel slots in a bottom sheet, binding each row to a
 * DeliveryWindowSlotViewModel that holds the item, deliveryEditListener and the row's position.
 * Data enters through updateData, which passes a new list to the base adapter's addItems. The
 * adapter never calls the edit listener itself; it only hands it to each view model.
 */
package com.solvelia.checkoutv2.presentation.adapter.deliverywindowbottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DeliveryWindowSlotBinding
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowEditListener
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowSlotViewModel
import com.solvelia.ui.checkout.checkoutfrag.model.HomeDeliveryOptionItemModel

class DeliveryWindowBottomSheetAdapter : ItemListAdapter() {

    /**
     * Captured by each view model at bind time, so a listener set after binding only reaches rows
     * bound later.
     */
    var deliveryEditListener: DeliveryWindowEditListener? = null

    val items: List<HomeDeliveryOptionItemModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // The parent is given, so the root's layout_ attributes are applied to the row.
        val view = DeliveryWindowSlotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DeliverySlotsViewHolder(view)
    }

    fun setOnEditClickListener(editClickListener: DeliveryWindowEditListener?) {
        deliveryEditListener = editClickListener
    }

    fun updateData(listItems: List<HomeDeliveryOptionItemModel>) {
        // toMutableList<Any> builds a new list typed for the base item list; whether rows are
        // appended or replaced is up to addItems.
        addItems(listItems.toMutableList<Any>())
    }

    inner class DeliverySlotsViewHolder(val itemBinding: DeliveryWindowSlotBinding) :
        BaseViewHolder2(itemBinding.root) {

        override fun onViewTypeBind(position: Int, model: TypedModel) {
        }

        override fun onBind(position: Int) {
            val o = itemList[position]
            // Any entry that is not a HomeDeliveryOptionItemModel makes this cast throw.
            val item = o as HomeDeliveryOptionItemModel

            val model =
                DeliveryWindowSlotViewModel(item, deliveryEditListener, position)
            itemBinding.setViewModel(model)
            itemBinding.executePendingBindings()
        }
    }
}
