/*
 * Holds the address rows of the zone picker and reorders them so that the selected and default
 * addresses come first. The fragment fills itemList through setAllAddressData or
 * setFirstTwoAddressData, and each row binds through AddressItemViewHolder. A tap moves the
 * isAddressSelected flag to the tapped address, rebinds every row and reports the previous and new
 * address to the listener. Selection state lives on the ZAddress objects themselves, which are the
 * caller's own instances.
 */
package com.belnefen.zone.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.belnefen.ZoneAddressMenuItemListener
import com.belnefen.ZoneBaseViewHolder
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.helper.ZonePrefsHelper
import com.belnefen.zone.R
import com.belnefen.zone.ZoneConstants
import com.belnefen.zone.clickWithDebounce
import com.belnefen.zone.databinding.ZmItemAddressViewBinding
import com.belnefen.zone.isNotNull
import com.belnefen.zone.isNull

@SuppressLint("NotifyDataSetChanged")
class ZoneAddressListAdapterZone(
    private val onAddressMenuItemListener: ZoneAddressMenuItemListener,
    private val zonePrefsHelper: ZonePrefsHelper
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows currently shown, either all addresses or the top two. Flags set on them change the
     * caller's objects too.
     */
    var itemList: ArrayList<ZAddress> = ArrayList()

    /**
     * Returns an empty list as is, because first() is the fallback when no address is marked selected.
     */
    private fun setFavouriteAddressToTop(
        addressList: List<ZAddress>,
        isAddressSelected: Boolean
    ): List<ZAddress> {
        if (addressList.isEmpty()) return addressList
        val preferredList: MutableList<ZAddress> = mutableListOf()
        val favouriteAddress = addressList.firstOrNull { it.isDefaultAddress }
        // With no address flagged, the first address counts as selected.
        val selectedAddress = addressList.firstOrNull { it.isAddressSelected } ?: addressList.first()
        // The selected address leads when the user has chosen one; otherwise the default leads.
        if (isAddressSelected) {
            preferredList.add(selectedAddress)
            if (favouriteAddress != null) preferredList.add(favouriteAddress)
        } else {
            if (favouriteAddress != null) preferredList.add(favouriteAddress)
            preferredList.add(selectedAddress)
        }
        // The whole list follows, so the leading pair now appears twice. When default and selected
        // are one object, e.g. A in [A, B], this gives [A, A, A, B], and the two removals below
        // leave [A, B].
        preferredList.addAll(addressList)
        // lastIndexOf removes the later copy of the favourite. With no favourite, the lookup
        // returns -1 and nothing is removed.
        if (preferredList.lastIndexOf(favouriteAddress) != -1) {
            preferredList.removeAt(preferredList.lastIndexOf(favouriteAddress))
        }
        // lastIndexOf removes the later copy of the selected address. Example: selected C and
        // favourite B in [A, B, C] give [C, B, A].
        if (preferredList.lastIndexOf(selectedAddress) != -1) {
            preferredList.removeAt(preferredList.lastIndexOf(selectedAddress))
        }
        return preferredList.toList()
    }

    /**
     * Unflags the first selected row and refreshes only if one was found.
     */
    fun clearEnMiSection() {
        val selectedAddress: ZAddress? = itemList.indexOfFirst { it.isAddressSelected }
            .takeIf { it != -1 }?.let {
                itemList[it].apply { isAddressSelected = false }
            }
        if (selectedAddress != null) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Binds only holders that extend ZoneBaseViewHolder, which every holder created here does.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ZoneBaseViewHolder) {
            holder.onBind(position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ZoneBaseViewHolder {
        val itemView =
            ZmItemAddressViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return AddressItemViewHolder(itemView)
    }

    fun setAllAddressData(ZAddresses: List<ZAddress>) {
        this.itemList.apply {
            clear()
            addAll(ZAddresses)
        }
        notifyDataSetChanged()
    }

    /**
     * Shows the top two of the reordered list, or all of it when shorter. It does not notify the
     * adapter, so callers must refresh.
     */
    fun setFirstTwoAddressData(ZAddresses: List<ZAddress>, isAddressSelected: Boolean) {
        val sortedAddressList = setFavouriteAddressToTop(ZAddresses, isAddressSelected)
        this.itemList.apply {
            clear()
            if (ZAddresses.size >= 2) {
                addAll(sortedAddressList.take(2))
            } else {
                addAll(sortedAddressList)
            }
        }
    }

    inner class AddressItemViewHolder(private val itemAddressViewBinding: ZmItemAddressViewBinding) :
        ZoneBaseViewHolder(itemAddressViewBinding.root), View.OnClickListener,
        PopupMenu.OnMenuItemClickListener {
        private lateinit var ZAddressItem: ZAddress

        /**
         * Every bind recomputes whether some row is both default and selected, writes that to
         * zonePrefsHelper and re-registers the debounced clicks.
         */
        override fun onBind(position: Int) {
            ZAddressItem = itemList[position]
            val favouriteAddressIsSelected: ZAddress? =
                itemList.firstOrNull { it.isDefaultAddress && it.isAddressSelected }
            (favouriteAddressIsSelected.isNotNull()).also {
                zonePrefsHelper.setFavouriteAddressAvailableOrNot(it)
            }
            itemAddressViewBinding.address = ZAddressItem
            if (ZAddressItem.isDefaultAddress) {
                itemAddressViewBinding.starFavouriteItemIv.visibility = View.VISIBLE
            } else {
                itemAddressViewBinding.starFavouriteItemIv.visibility = View.INVISIBLE
            }

            /**
             * Uses the gray selector for the address radio button.
             * */

            itemAddressViewBinding.radSelectedAddress.setButtonDrawable(R.drawable.radio_button_zone_gray_selector)
            itemAddressViewBinding.innerConstraint.clickWithDebounce(
                this@AddressItemViewHolder
            )
            itemAddressViewBinding.radSelectedAddress.clickWithDebounce(
                this@AddressItemViewHolder
            )
            itemAddressViewBinding.addressTv.clickWithDebounce(this@AddressItemViewHolder)
        }

        /**
         * A radio or text tap clears the previously flagged row, flags the tapped one, rebinds all
         * rows and passes both to the listener, the first possibly null.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.rad_selected_address, R.id.address_tv -> {
                    val preferredAddress = itemList.find { it.isAddressSelected }
                    preferredAddress?.isAddressSelected = false
                    val selectedAddress = itemList[absoluteAdapterPosition]
                    selectedAddress.isAddressSelected = true
                    notifyDataSetChanged()
                    // ZONE_EN_MI_SECTION_SELECTED is written only when a row was selected before.
                    if (!preferredAddress.isNull()) {
                        zonePrefsHelper.saveBooleanInPreferences(
                            ZoneConstants.ZONE_EN_MI_SECTION_SELECTED, true
                        )
                    }
                    onAddressMenuItemListener.onPreferredAddressSelected(
                        preferredAddress,
                        selectedAddress
                    )
                }
            }
        }

        /**
         * Returns false, which tells PopupMenu the click was not handled.
         */
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            Log.i("ZoneAddressListAdapter", "onMenuItemClick Method Called")
            return false
        }
    }
}
