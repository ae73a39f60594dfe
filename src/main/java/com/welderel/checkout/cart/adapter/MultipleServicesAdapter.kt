/*
 * Shows extra services or warranties for a bottom sheet. A constructor flag picks one layout for
 * the whole list: service rows with a checkbox, or warranty rows with a radio button. Both kinds
 * take their checked and highlighted state from each item's isSelected flag. A tap on the button
 * or anywhere on the row sends the row's position to the listener. The adapter never changes
 * isSelected itself, so a row's state changes only after the items are updated and bound again.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.SelectorType
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.cart.model.ExtraWarranty
import com.welderel.checkout.databinding.ItemCartProductServiceCcBinding
import com.welderel.checkout.databinding.ItemCartProductWarrantyCcBinding
import core.mobile.common.orEmpty

/**
 * View type for service rows, used when isMultipleService is true.
 */
private const val KEY_BOTTOMSHEET_TYPE_SERVICE = 0

/**
 * View type for warranty rows, used when isMultipleService is false.
 */
private const val KEY_BOTTOMSHEET_TYPE_WARRANTY = 1

class MultipleServicesAdapter(private val isMultipleService: Boolean) : BaseRecyclerViewAdapter<ExtraWarranty>() {

    private var listener: MultipleServicesBottomSheetListener? = null

    fun setMultipleServicesBottomSheetListener(listener: MultipleServicesBottomSheetListener) {
        this.listener = listener
    }

    override fun getItemCount() = itemList.size.orEmpty()

    /**
     * Every row gets the same type, so one list never mixes service and warranty rows.
     */
    override fun getItemViewType(position: Int) = if (isMultipleService) KEY_BOTTOMSHEET_TYPE_SERVICE else KEY_BOTTOMSHEET_TYPE_WARRANTY

    /**
     * Any type other than the two constants also gets the warranty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            KEY_BOTTOMSHEET_TYPE_SERVICE -> {
                CartProductServiceViewHolder(ItemCartProductServiceCcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            KEY_BOTTOMSHEET_TYPE_WARRANTY -> {
                CartProductWarrantyViewHolder(ItemCartProductWarrantyCcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                CartProductWarrantyViewHolder(ItemCartProductWarrantyCcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    inner class CartProductServiceViewHolder(private val binding: ItemCartProductServiceCcBinding) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            with(itemList[position]) {
                with(binding) {
                    // Both the container and the checkbox take isSelected, so the highlight and
                    // the check mark stay in step.
                    serviceContainer.setSelectorType(SelectorType.SELECTOR_TYPE_1)
                    serviceCheckbox.isChecked = isSelected
                    serviceContainer.isSelected = isSelected
                    // The service_title format string is filled with the label first and the
                    // formatted price second.
                    serviceTitle.text = String.format(
                            binding.root.context.getString(R.string.service_title),
                            itemList[position].label, itemList[position].formattedPrice
                    )
                    serviceCheckbox.setOnClickListener {
                        // The position is read when the click happens, so the listener gets the
                        // row's current index. The checkbox and the whole row report the same
                        // event.
                        listener?.onServiceChecked(bindingAdapterPosition)
                    }
                    root.setOnClickListener {
                        listener?.onServiceChecked(bindingAdapterPosition)
                    }
                }
            }
        }
    }

    inner class CartProductWarrantyViewHolder(private val binding: ItemCartProductWarrantyCcBinding) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            with(itemList[position]) {
                with(binding) {
                    warrantyContainer.setSelectorType(SelectorType.SELECTOR_TYPE_1)
                    // An item with an empty formattedPrice is the opt-out choice and shows
                    // no_thanks. For example, a label of "1 year" with price "$20" fills
                    // warranty_selected instead, with the label first and the price second.
                    warrantyTitle.text = if (formattedPrice.isEmpty())
                        root.context.getString(R.string.no_thanks)
                    else {
                        root.context.getString(R.string.warranty_selected).format(label, formattedPrice)
                    }
                    warrantyRadioButton.isChecked = isSelected
                    warrantyContainer.isSelected = isSelected
                    warrantyRadioButton.setOnClickListener {
                        // Only reports the tapped position; the listener decides which warranty
                        // ends up selected and must rebind the rows.
                        listener?.onWarrantyChecked(bindingAdapterPosition)
                    }
                    root.setOnClickListener {
                        listener?.onWarrantyChecked(bindingAdapterPosition)
                    }
                }
            }
        }

    }

    /**
     * Callbacks take adapter positions, so the receiver indexes the same item list it gave the
     * adapter.
     */
    interface MultipleServicesBottomSheetListener {
        fun onServiceChecked(position: Int)
        fun onWarrantyChecked(position: Int)
    }
}
