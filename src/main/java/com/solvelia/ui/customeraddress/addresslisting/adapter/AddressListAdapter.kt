/*
 * Shows a customer's saved addresses followed by one trailing "add new address" row, using a
 * different view holder for each of the two row kinds. Each bound row gets a view model that calls
 * back into this adapter, which forwards the action to the externally set addressActionListener.
 * On selection, the adapter also updates every item's selected flag so that only one address stays
 * marked.
 */
package com.solvelia.ui.customeraddress.addresslisting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.ui.customeraddress.addresslisting.AddressActionListener
import com.solvelia.ui.customeraddress.addresslisting.AddressAddItemViewModel
import com.solvelia.ui.customeraddress.addresslisting.AddressItemViewModel
import app.databinding.AddressAddItemBinding
import app.databinding.AddressItemBinding2
import com.solvelia.model.TypedModel

class AddressListAdapter constructor(private val prefrenceHelper: PrefrenceHelper) :
    ItemListAdapter(), AddressActionListener {
    companion object {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val ADDRESS_ITEM = 0
        const val ADDRESS_ADD_ITEM = 1
    }

    /**
     * Receives every forwarded row action; while it is null, clicks still update selection state
     * but nothing outside the adapter is told.
     */
    var addressActionListener: AddressActionListener? = null

    /**
     * One more than the base count. For example, 3 addresses give 4 rows, and the last row is the
     * add row.
     */
    override fun getItemCount(): Int {

        //Add +1 for displaying "Add new address" component
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the last address map to the add row. With 3 addresses, positions 0 to 2
        // are addresses and position 3 is the add row.
        return if (position < itemList.size) {
            ADDRESS_ITEM
        } else {
            ADDRESS_ADD_ITEM
        }
    }

    override fun onAddAddressClick() {
        addressActionListener?.onAddAddressClick()
    }

    override fun onAddressDeleteClick(addressViewState: AddressViewState) {
        addressActionListener?.onAddressDeleteClick(addressViewState)
    }

    override fun onAddressEditClick(addressViewState: AddressViewState) {
        addressActionListener?.onAddressEditClick(addressViewState)

    }

    /**
     * The listener is told first, then the flags are rewritten so only the item whose id matches
     * the tapped one is selected. The cast requires itemList to hold an ArrayList of
     * AddressViewState, otherwise it throws ClassCastException.
     */
    override fun onAddressSelected(addressViewState: AddressViewState) {
        addressActionListener?.onAddressSelected(addressViewState)
        (itemList as ArrayList<AddressViewState>).forEach { state ->
            state.isSelected = state.id == addressViewState.id
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Only the two known view types assign this. Any other viewType leaves it uninitialized,
        // and the return then throws.
        lateinit var viewHolder: BaseViewHolder2
        when (viewType) {
            ADDRESS_ITEM -> {
                val itemShippingAddressBinding: AddressItemBinding2 =
                    AddressItemBinding2.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                viewHolder = AddressItemViewHolder(itemShippingAddressBinding)
            }
            ADDRESS_ADD_ITEM -> {
                val itemAddShippingAddressBinding: AddressAddItemBinding =
                    AddressAddItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                viewHolder = AddAddressItemViewHolder(itemAddShippingAddressBinding)
            }
        }
        return viewHolder
    }

    inner class AddressItemViewHolder constructor(private val itemShippingAddressBinding: AddressItemBinding2) :
        BaseViewHolder2(itemShippingAddressBinding.root) {

        override fun onBind(position: Int) {
            // Safe only for positions below itemList.size, which getItemViewType guarantees for
            // this holder type.
            val addressViewState = itemList[position] as AddressViewState
            // A fresh view model is built on every bind, with the adapter as its listener, so row
            // actions pass through the overrides above.
            itemShippingAddressBinding.setViewModel(
                AddressItemViewModel(
                    addressViewState,
                    this@AddressListAdapter,
                    prefrenceHelper
                ))
            // Applies the new binding immediately so a recycled row never shows the previous
            // address for a frame.
            itemShippingAddressBinding.executePendingBindings()
        }

        override fun onViewTypeBind(position: Int, model: TypedModel) {
        }
    }

    inner class AddAddressItemViewHolder constructor(private val itemAddShippingAddressBinding: AddressAddItemBinding) :
        BaseViewHolder2(itemAddShippingAddressBinding.root) {

        override fun onBind(position: Int) {

            itemAddShippingAddressBinding.setViewModel(
                AddressAddItemViewModel(this@AddressListAdapter))
            itemAddShippingAddressBinding.executePendingBindings()
        }

        override fun onViewTypeBind(position: Int, model: TypedModel) {
        }
    }
}
