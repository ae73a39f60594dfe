package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BaseDeliveryViewHolder
import app.callbacks5.CallbackHandler
import app.databinding.CardTitleBinding2
import app.databinding.DetailBinding
import app.order.listener.DeliveryItemClickListener
import app.ui.base.ObjectListAdapter
import ui.adapter.BindingViewHolder

/**
 * The constructor decides the layout for every row: title cards (viewType 0) or detail rows (viewType 1);
 * the CallbackHub form of the detail rows stands in DeliveryItemsAdapterOtherRoles.kt.
 */
class DeliveryItemsAdapter : ObjectListAdapter {
    private val viewType: Int
    private val clickListener: DeliveryItemClickListener

    constructor(deliveryItemClickListener: CallbackHandler, detailRows: Boolean = false) : super() {
        // Detail rows (DetailBinding) show DeliveryItemModel items: an order's deliveries in the help centre.
        viewType = if (detailRows) 1 else 0
        clickListener = deliveryItemClickListener
    }

    /**
     * The view type argument i is ignored; all rows use the layout fixed at construction.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseDeliveryViewHolder {
        if (viewType == 1) return BindingViewHolder(DetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), clickListener)
        return BindingViewHolder(
            CardTitleBinding2.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            ),
            clickListener as CallbackHandler
        )
    }
}
