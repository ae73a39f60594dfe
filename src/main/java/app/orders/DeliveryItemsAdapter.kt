package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recycler.BaseDeliveryViewHolder
import app.callbacks5.CallbackHandler
import app.databinding.CardTitleBinding2
import app.order.listener.DeliveryItemClickListener
import app.ui.base.ObjectListAdapter
import ui.adapter.BindingViewHolder

/**
 * The constructor decides the layout for every row. A CallbackHandler gives title cards (viewType
 * 0); the detail rows of a CallbackHub (viewType 1) stand in DeliveryItemsAdapterOtherRoles.kt.
 */
class DeliveryItemsAdapter : ObjectListAdapter {
    private val viewType: Int
    private val clickListener: DeliveryItemClickListener

    constructor(deliveryItemClickListener: CallbackHandler) : super() {
        viewType = 0
        clickListener = deliveryItemClickListener
    }

    /**
     * The view type argument i is ignored; all rows use the layout fixed at construction.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseDeliveryViewHolder {
        return BindingViewHolder(
            CardTitleBinding2.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            ),
            clickListener as CallbackHandler
        )
    }
}
