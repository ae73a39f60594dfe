/*
 * Shows saved addresses in a list where each row can be marked as preferred or opened in an
 * edit/delete popup menu. Row taps are not acted on here but forwarded to the
 * AddressMenuItemListener passed to the adapter. updateFavoritePosition then moves the default
 * flag between two Address items and redraws both rows. Each view holder keeps the Address it last
 * bound, and the popup menu actions pass that item on.
 */
package com.welderel.checkout.shipping.address.addresslist.adapter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.welderel.base.datamodels.address.getaddress.Address
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.zoneselection.AddressMenuItemListener
import com.welderel.checkout.databinding.ItemAddressCcBinding

class AddressListAdapter(
    private val onAddressMenuItemListener: AddressMenuItemListener,
) :
    BaseRecyclerViewAdapter<Address>() {

    /**
     * Changes the isDefaultAddress flags on the given items in place and redraws only the affected
     * rows; if both arguments are the same item, it ends up flagged as default.
     */
    fun updateFavoritePosition(currentFavorite: Address?, newFavorite: Address) {
        // With no previous favorite there is no flag to clear, so only the new row is updated.
        if (currentFavorite == null) {
            newFavorite.isDefaultAddress = true
            notifyItemChanged(newFavorite)
            return
        }
        currentFavorite.isDefaultAddress = false
        notifyItemChanged(currentFavorite)
        newFavorite.isDefaultAddress = true
        notifyItemChanged(newFavorite)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder =
        AddressItemViewHolder(
            ItemAddressCcBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    @Suppress("EXPERIMENTAL_IS_NOT_ENABLED")
    @OptIn(ExperimentalStdlibApi::class)
    inner class AddressItemViewHolder(private val itemAddressBinding: ItemAddressCcBinding) :
        BaseViewHolder(itemAddressBinding.root), View.OnClickListener,
        PopupMenu.OnMenuItemClickListener {

        // This is set on every bind, so it is initialized before any menu click can read it.
        private lateinit var addressItem: Address

        override fun onBind(position: Int) {
            addressItem = itemList[position]
            itemAddressBinding.address = addressItem
            with(itemAddressBinding) {
                // Listeners are attached with debouncing on each bind; the favorite icon and its
                // label lead to the same action.
                imgFavorite.clickWithDebounce(this@AddressItemViewHolder)
                txtFavorite.clickWithDebounce(this@AddressItemViewHolder)
                imgMore.clickWithDebounce(this@AddressItemViewHolder)
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.img_favorite, R.id.txt_favorite -> {
                    // The current favorite is the first item flagged as default, or null if no
                    // item is, and it is sent along with the tapped row's item.
                    val currentFavorite = itemList.find { it.isDefaultAddress }
                    onAddressMenuItemListener.onPreferredAddressSelected(
                        currentFavorite,
                        itemList[absoluteAdapterPosition]
                    )
                }
                R.id.img_more -> showPopupMenu(view)
            }

        }

        private fun showPopupMenu(anchorView: View) {
            // A new popup anchored to the tapped view is built each time the more icon is clicked.
            with(PopupMenu(anchorView.context, anchorView)) {
                setOnMenuItemClickListener(this@AddressItemViewHolder)
                inflate(R.menu.menu_address)
                show()
            }
        }

        override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
            // Returns true only for edit and delete, marking the click as handled; any other menu
            // item is left unhandled.
            return when (menuItem?.itemId) {
                R.id.edit -> {
                    onAddressMenuItemListener.onAddressEditClick(addressItem)
                    true
                }
                R.id.delete -> {
                    onAddressMenuItemListener.onAddressDeleteClick(addressItem)
                    true
                }
                else -> false
            }
        }

    }

}
