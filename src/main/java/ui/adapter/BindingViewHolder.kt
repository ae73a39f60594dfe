/*
 * Recycler view holder that serves three row layouts from one class. Each constructor records a
 * view-type code, the binding and a click handler. At bind time, onViewTypeBind switches on that
 * code and casts the bound object and the binding back to the matching types. The constructor used
 * therefore fixes which branch runs, so the object passed at bind time must be that layout's model
 * type.
 */
package ui.adapter

import app.dashboard.DashBoardClickListener
import app.databinding.AbstractTextPairBinding
import app.databinding.DetailBinding
import app.databinding.CardTitleBinding2
import app.callbacks5.CallbackHandler
import app.edittelephone.EditTelephoneAdapter
import app.parcel.KeyValue
import app.order.DeliveryItemViewModel
import app.order.delivery.DeliveryItemModel
import app.order.listener.DeliveryItemClickListener
import app.recycler.BaseDeliveryViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

class BindingViewHolder : BaseDeliveryViewHolder {
    /**
     * The code is 0 for the text-pair row, 1 for the card-title row and 2 for the detail row; each
     * constructor sets it once.
     */
    val viewType: Int
    val binding: ViewDataBinding
    /**
     * Stored as Any because each row type takes a different handler type; onViewTypeBind casts it
     * back.
     */
    val clickListener: Any

    constructor(binding: AbstractTextPairBinding, editTelephoneClickListener: EditTelephoneAdapter) : super(binding.root) {
        viewType = 0
        this.binding = binding
        this.clickListener = editTelephoneClickListener
    }

    constructor(binding: CardTitleBinding2, deliveryItemClickListener: CallbackHandler) : super(binding.root) {
        viewType = 1
        this.binding = binding
        this.clickListener = deliveryItemClickListener
    }

    constructor(binding: DetailBinding, deliveryItemClickListener: DeliveryItemClickListener) : super(binding.root) {
        viewType = 2
        this.binding = binding
        this.clickListener = deliveryItemClickListener
    }

    private fun onBindKeyValue(position: Int) {
    }

    private fun onBindDeliveryItem(position: Int) {
    }

    private fun onBindDeliveryDetail(position: Int) {
    }

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, `object`: Any?) {
        // A null object leaves the row untouched. An object of the wrong type makes the cast throw
        // ClassCastException.
        when (viewType) {
            0 -> {
                val keyValue = `object` as KeyValue?
                val binding = binding as AbstractTextPairBinding
                keyValue?.let {
                    binding.setItem(it)
                    val iv = binding.phoneEditImage
                    // Only the phone entry shows the edit icon and its click handler. Other keys
                    // hide the icon and clear its listener, so a recycled view keeps no handler
                    // from an earlier row.
                    if (it.mKey.equals("Teléfono")) {
                        iv.visibility = View.VISIBLE
                        iv.setOnClickListener(DashBoardClickListener(this, 4))
                    } else {
                        iv.visibility = View.GONE
                        iv.setOnClickListener(null)
                    }
                    // Applies the pending binding values now instead of on the next frame.
                    binding.executePendingBindings()
                }
            }
            1 -> run {
                val model = `object` as DeliveryItemViewModel?
                val binding = binding as CardTitleBinding2
                model?.let {
                    // The model receives the stored handler before binding, so the layout's click
                    // expressions can reach it.
                    it.jobHandler = clickListener as DeliveryItemClickListener?
                    binding.setModel(model)
                    binding.executePendingBindings()
                }
            }
            else -> {
                // Every code other than 0 or 1 lands here, which is the detail row built with code
                // 2.
                val model = `object` as DeliveryItemModel?
                val binding = binding as DetailBinding
                model?.let {
                    it.listener = clickListener as DeliveryItemClickListener
                    binding.setModel(model)
                    binding.executePendingBindings()
                }
            }
        }
    }
}
