/*
 * Lists delivery addresses and lets a tap on a row or its favorite icon make that address the only
 * default, then reports it through addressListener. The default flag lives on the DeliveryAddress
 * items in itemList, so the adapter moves it by editing those items and redrawing the rows
 * involved. A delete is handed to the listener along with a callback that the listener runs once
 * the delete is done. That callback redraws the list and, if the deleted address was the default,
 * makes the first remaining item the default.
 */
package com.welderel.checkout.shipping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ItemDeliveryAddressSelectionCcBinding
import com.welderel.checkout.shipping.ShippingHelper

import core.mobile.address.model.ui.DeliveryAddress

class DeliveryAddressAdapter(private val checkoutUtility: CheckoutUtility) :
    BaseRecyclerViewAdapter<DeliveryAddress>() {

    /**
     * The host sets this to get selection and deletion events; while it is null, taps still move
     * the default flag but nothing is reported.
     */
    var addressListener: AddressListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return DeliveryReceiverOptionsViewHolder(
            ItemDeliveryAddressSelectionCcBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    inner class DeliveryReceiverOptionsViewHolder(private val itemDeliveryAddressSelectionBinding: ItemDeliveryAddressSelectionCcBinding) :
        BaseViewHolder(itemDeliveryAddressSelectionBinding.root) {

        override fun onBind(position: Int) {
            val address = itemList[adapterPosition]
            itemDeliveryAddressSelectionBinding.address = address
            itemDeliveryAddressSelectionBinding.txtAddress.text =
                ShippingHelper.getFormattedAddress(address, checkoutUtility)
            arrayListOf(
                itemView, itemDeliveryAddressSelectionBinding.imgFavorite
            ).clickWithDebounce({ _ ->
                // Moves the default flag from the previous default address to the tapped one
                val oldDefaultIndex = itemList.indexOfFirst { it.isDefaultAddress }
                // Example: the default is at index 2 and the user taps index 0, so index 2 is
                // cleared and redrawn, then index 0 is set and redrawn; with no default yet,
                // indexOfFirst gives -1 and only the tapped row changes.
                if (oldDefaultIndex >= 0) {
                    itemList[oldDefaultIndex].isDefaultAddress = false
                    notifyItemChanged(oldDefaultIndex)
                }
                // adapterPosition is read at tap time, not captured at bind time, so the handler
                // acts on the row's current place even if items moved after binding.
                itemList[adapterPosition].isDefaultAddress = true
                notifyItemChanged(adapterPosition)

                addressListener?.onSelectAddress(itemList[adapterPosition])
            })
        }

        /**
         * Nothing changes until the listener invokes the callback, so a listener that never calls
         * it leaves the list and the default as they were.
         */
        fun removeAddress(position: Int) {
            val address = itemList[position]
            addressListener?.onAddressDeleted(address) {
                notifyItemRemoved(address)
                // When the default address is removed, the first remaining one becomes the default
                if (address.isDefaultAddress) {
                    itemList.firstOrNull()?.let {
                        it.isDefaultAddress = true
                        addressListener?.onAddressSelected(it)
                        notifyItemChanged(0)
                    }
                }
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed before
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface AddressListener {
        fun onAddressSelected(address: DeliveryAddress)
        fun onAddressDeleted(address: DeliveryAddress, callback: () -> Unit)
        fun onSelectAddress(address: DeliveryAddress)
    }
}
