// Role of DeliveryItemsAdapter moved here unchanged: the detail rows (viewType 1) that a CallbackHub
// listener gives. Nothing in the tree builds DeliveryItemsAdapter with a CallbackHub (OrderItemViewModel
// passes a CallbackHandler), and CallbackHub is no DeliveryItemClickListener. Kept out of the build
// (out-of-build.txt).
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.callbacks2.CallbackHub
import app.databinding.DetailBinding
import ui.adapter.BindingViewHolder

class DeliveryItemsAdapterOtherRoles {
    private val viewType: Int
    private val clickListener: Any

    constructor(deliveryItemClickListener: CallbackHub) : super() {
        viewType = 1
        clickListener = deliveryItemClickListener
    }

    fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingViewHolder {
        return when (viewType) {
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
