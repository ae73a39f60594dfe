package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.CallbackHub
import app.callbacks5.CallbackHandler
import app.databinding.CardTitleBinding2
import app.databinding.DetailBinding
import app.order.listener.DeliveryItemClickListener
import app.ui.base.ObjectListAdapter
import ui.adapter.BindingViewHolder

/**
 * The constructor decides the layout for every row. A CallbackHandler gives title cards (viewType
 * 0), and a CallbackHub gives detail rows (viewType 1).
 */
class DeliveryItemsAdapter : ObjectListAdapter {
    private val viewType: Int
    private val clickListener: DeliveryItemClickListener

    constructor(deliveryItemClickListener: CallbackHandler) : super() {
        viewType = 0
        clickListener = deliveryItemClickListener
    }

    constructor(deliveryItemClickListener: CallbackHub) : super() {
        viewType = 1
        clickListener = deliveryItemClickListener
    }

    /**
     * The view type argument i is ignored; all rows use the layout fixed at construction.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                BindingViewHolder(
                    CardTitleBinding2.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup, false
                    ),
                    clickListener as CallbackHandler
                )
            }
            else -> {
                BindingViewHolder(
                    DetailBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup, false
                    ),
                    clickListener as CallbackHub
                )
            }
        }
    }
}
