/*
 * Shows a list of DeliveryDate rows and keeps exactly the tapped date marked as selected. Each row
 * is bound to a DeliveryDateItemViewModel built from its item, the view holder as click handler,
 * and the adapter's preferenceHelper. A tap comes back through that view model to the holder,
 * which rewrites the selected flag on every item, redraws the list, and then forwards the date to
 * the adapter's listener.
 */
package com.solvelia.checkoutv2.presentation.adapter.deliverywindow

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DeliveryDateItemBinding
import com.solvelia.model.TypedModel
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryDate
import com.solvelia.checkoutv2.presentation.deliverywindow.interfaces.OnDeliveryDateClickListener
import com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel.DeliveryDateItemViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper

class DeliveryDateAdapter : ItemListAdapter() {
    /**
     * Handed to each DeliveryDateItemViewModel when its row is bound, so a row bound while this is
     * null gets null, and a later assignment only reaches rows bound afterwards.
     */
    var preferenceHelper: IPrefrenceHelper? = null
    /**
     * Told of the chosen date after the selection flags are updated; while null, a tap only
     * changes selection.
     */
    private var onDeliveryDateClickListener: OnDeliveryDateClickListener? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): BaseViewHolder2 {
        val itemDeliveryWindowDayBinding =
            DeliveryDateItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )

        return DeliveryDateViewHolder(itemDeliveryWindowDayBinding)
    }

    fun setOnDeliveryDateClickListener(onDeliveryDateClickListener: OnDeliveryDateClickListener?) {
        this.onDeliveryDateClickListener = onDeliveryDateClickListener
    }

    /**
     * Inner so it can reach itemList, preferenceHelper and the adapter's listener, and it passes
     * itself to the view model so row taps land in onDeliveryDateClick.
     */
    inner class DeliveryDateViewHolder(private val itemDeliveryWindowDayBinding: DeliveryDateItemBinding) :
        BaseViewHolder2(itemDeliveryWindowDayBinding.getRoot()), OnDeliveryDateClickListener {
        public override fun onBind(position: Int) {

            // A fresh view model is made on every bind; a null entry or an item that is not a
            // DeliveryDate throws here.
            itemDeliveryWindowDayBinding.setViewModel(
                DeliveryDateItemViewModel(itemList.get(position)!! as DeliveryDate, this,preferenceHelper)
            )
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous date.
            itemDeliveryWindowDayBinding.executePendingBindings()
        }

        override fun onViewTypeBind(position: Int, model: TypedModel) {
        }


        public override fun onDeliveryDateClick(selectedDeliveryDate: DeliveryDate) {
            // Only the tapped date stays selected
            for (deliveryDate in (itemList as java.util.ArrayList<Any?>?)!!) {
                (deliveryDate as DeliveryDate).isSelected = deliveryDate == selectedDeliveryDate
            }
            // Every row is redrawn because any row's flag may have flipped, not only the tapped
            // one.
            notifyDataSetChanged()
            if (onDeliveryDateClickListener != null) {
                onDeliveryDateClickListener?.onDeliveryDateClick(selectedDeliveryDate)
            }
        }
    }
}
