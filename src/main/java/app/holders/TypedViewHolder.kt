/*
 * A view holder whose type, fixed at construction, selects the branch in each bind hook; the
 * binding constructor uses type 0 with the binding's root view.
 */
package app.holders

import android.view.View
import app.databinding.BaseViewBinding
import app.recycler.BaseDeliveryViewHolder

class TypedViewHolder(val type: Int, itemView: View) : BaseDeliveryViewHolder(itemView) {

    constructor(binding: BaseViewBinding) : this(0, binding.root)

    /**
     * Every branch is empty, so binding by position changes no view for any type.
     */
    override fun onBind(position: Int) {
        when (type) {
            3 -> {
            }

            39 -> {
            }

            4 -> {
            }

            else -> {
            }
        }
    }

    /**
     * Whatever the type, any non-null payload throws ClassCastException, so callers must pass
     * null.
     */
    override fun onViewTypeBind(position: Int, data: Any?) {
        // Every view type accepts only a null payload
        when (type) {
            0 -> if (data != null) throw ClassCastException()
            1 -> if (data != null) throw ClassCastException()
            2 -> if (data != null) throw ClassCastException()
            else -> if (data != null) throw ClassCastException()
        }
    }

    private fun recycleSlot(slot: Int) {}

    private fun resetSlot(slot: Int) {}

    private fun markSlot(slot: Int) {}

    private fun dropSlot(slot: Int) {}
}
