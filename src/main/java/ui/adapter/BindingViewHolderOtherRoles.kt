// Role of BindingViewHolder moved here unchanged: the delivery detail row (viewType 2) with a
// CallbackHub listener. Only DeliveryItemsAdapter's CallbackHub constructor built it, and nothing in
// the tree builds that one (see app/orders/DeliveryItemsAdapterOtherRoles.kt).
package ui.adapter

import app.callbacks2.CallbackHub
import app.databinding.DetailBinding
import androidx.databinding.ViewDataBinding

class BindingViewHolderOtherRoles {
    val viewType: Int
    val binding: ViewDataBinding
    val clickListener: Any

    constructor(binding: DetailBinding, deliveryItemClickListener: CallbackHub) {
        viewType = 2
        this.binding = binding
        this.clickListener = deliveryItemClickListener
    }
}
