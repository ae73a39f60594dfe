/*
 * Shows a list of DeliveryTime slots and keeps exactly the tapped slot marked as selected. Each
 * row gets a DeliveryTimeItemViewModel made from its item, the view holder as click handler, and
 * preferenceHelper. A tap returns through that view model to the holder, which clears every other
 * slot's flag, redraws all rows, and only then passes the slot to the listener set on the adapter.
 */
package com.solvelia.checkoutv2.presentation.adapter.deliverywindow

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DeliveryTimeItemBinding
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryTime
import com.solvelia.checkoutv2.presentation.deliverywindow.interfaces.OnDeliveryTimeClickListener
import com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel.DeliveryTimeItemViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper

class DeliveryTimeAdapter : ItemListAdapter() {

    /**
     * Read at bind time into each row's view model; setting it after rows are bound affects only
     * rows bound later.
     */
    var preferenceHelper: IPrefrenceHelper? = null
    /**
     * Receives the chosen slot once selection is updated; while null, taps change selection only.
     */
    private var onDeliveryTimeClickListener: OnDeliveryTimeClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): BaseViewHolder2 {
        val itemDeliveryTimeBinding = DeliveryTimeItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return DeliveryTimeViewHolder(itemDeliveryTimeBinding)
    }

    fun setOnDeliveryTimeClickListener(onDeliveryTimeClickListener: OnDeliveryTimeClickListener?) {
        this.onDeliveryTimeClickListener = onDeliveryTimeClickListener
    }

    /**
     * Inner so it can read itemList and the adapter's listener; it hands itself to the view model,
     * which routes row taps back here.
     */
    inner class DeliveryTimeViewHolder(private val itemDeliveryTimeBinding: DeliveryTimeItemBinding) :
        BaseViewHolder2(itemDeliveryTimeBinding.getRoot()), OnDeliveryTimeClickListener {
            public override fun onBind(position: Int) {

            // Throws if the entry at position is null or not a DeliveryTime; each bind creates a
            // new view model.
            itemDeliveryTimeBinding.setViewModel(
                DeliveryTimeItemViewModel(itemList.get(position)!! as DeliveryTime, this,preferenceHelper)
            )
            // Binds immediately so a recycled row shows this slot, not the one it held before.
            itemDeliveryTimeBinding.executePendingBindings()
        }

        override fun onViewTypeBind(position: Int, model: TypedModel) {
        }

            public override fun onDeliveryTimeClick(selectedDeliveryTime: DeliveryTime) {
            // Only the tapped time slot stays selected
            for (deliveryTime in (itemList as java.util.ArrayList<Any?>?)!!) {
                (deliveryTime as com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryTime).isSelected = deliveryTime == selectedDeliveryTime
            }

            // All rows are refreshed because the previously selected slot, wherever it sits, has
            // to lose its highlight.
            notifyDataSetChanged()

            if (onDeliveryTimeClickListener != null) {
                onDeliveryTimeClickListener?.onDeliveryTimeClick(selectedDeliveryTime)
            }
        }
    }
}
