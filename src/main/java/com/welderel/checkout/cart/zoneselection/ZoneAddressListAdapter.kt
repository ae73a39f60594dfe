/*
 * Shows the user's saved addresses as radio-style rows and keeps at most one row flagged as
 * selected. The fragment feeds it either the full list or a two-row preview in which the selected
 * and default addresses are moved to the front. Tapping a row's radio button or address text moves
 * the selected flag inside itemList and redraws every row. It then reports the previous and the
 * new choice to the AddressMenuItemListener.
 */
package com.welderel.checkout.cart.zoneselection

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.welderel.base.datamodels.address.getaddress.Address
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.belnefen.zone.ZoneConstants
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ItemAddressViewCcBinding

class ZoneAddressListAdapter(
    private val onAddressMenuItemListener: AddressMenuItemListener,
    private val checkoutLoggerHelper: CheckoutLoggerHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) :
    BaseRecyclerViewAdapter<Address>() {

    /**
     * Builds a reordered copy with the selected address and the default address at the front. The
     * selected address comes first when isAddressSelected is true, and the default comes first
     * otherwise; the remaining addresses keep their order. When no address is flagged, the first
     * one counts as selected, so the input must not be empty or first() throws.
     */
    private fun setFavouriteAddressToTop(
        address: List<Address>,
        isAddressSelected: Boolean
    ): List<Address> {
        val addressList = mutableListOf<Address>()
        val addressWithDefaultAddressFlag = address.firstOrNull { it.isDefaultAddress }
        val addressWithAddressSelectedFlag =
            address.firstOrNull { it.isAddressSelected } ?: address.first()

        if (isAddressSelected) {
            addressList.add(addressWithAddressSelectedFlag)
            addressWithDefaultAddressFlag?.let { addressList.add(it) }
        } else {
            addressWithDefaultAddressFlag?.let { addressList.add(it) }
            addressList.add(addressWithAddressSelectedFlag)
        }
        // The chosen rows now appear twice, and the two removals below drop each one's later copy
        // by last index. Example: [A, B default, C selected] with isAddressSelected true becomes
        // [C, B, A, B, C], then [C, B, A, C], then [C, B, A].
        addressList.addAll(address)

        // When the default and selected rows are the same object, it was added twice up front.
        // Example: [X, X] plus [X, Y] gives [X, X, X, Y], and the two removals leave [X, Y].
        addressWithDefaultAddressFlag?.let {
            if (addressList.lastIndexOf(it) != -1) {
                addressList.removeAt(addressList.lastIndexOf(it))
            }
        }

        if (addressList.lastIndexOf(addressWithAddressSelectedFlag) != -1) {
            addressList.removeAt(addressList.lastIndexOf(addressWithAddressSelectedFlag))
        }

        return addressList.toList()
    }

    /**
     * Clears the selected flag on the first flagged row and redraws. When no row is flagged,
     * nothing is redrawn.
     */
    fun clearEnMiSection() {
        val selectedIndex = itemList.indexOfFirst { it.isAddressSelected }
        if (selectedIndex != -1) {
            itemList[selectedIndex].isAddressSelected = false
            notifyDataSetChanged()
        }
    }

    fun setAllAddressData(address: List<Address>) {
        itemList.clear()
        itemList.addAll(address)
        notifyDataSetChanged()
    }

    /**
     * Shows the collapsed preview: the reordered list cut to two rows, or every row when there are
     * fewer than two. An empty list throws inside setFavouriteAddressToTop before itemList is
     * cleared.
     */
    fun setFirstTwoAddressData(address: List<Address>, isAddressSelected: Boolean) {
        val addressList = setFavouriteAddressToTop(address, isAddressSelected)
        itemList.clear()
        if (address.size >= 2) {
            itemList.addAll(addressList.take(2))
        } else {
            itemList.addAll(addressList)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemAddressViewCcBinding.inflate(inflater, viewGroup, false)
        return AddressItemViewHolder(binding)
    }

    /**
     * Inner class, so each holder reads and changes the adapter's itemList directly.
     */
    inner class AddressItemViewHolder(private val itemAddressViewBinding: ItemAddressViewCcBinding) :
        BaseViewHolder(itemAddressViewBinding.root), View.OnClickListener, PopupMenu.OnMenuItemClickListener {
        private lateinit var addressItem: Address

        override fun onBind(position: Int) {
            addressItem = itemList[position]
            itemAddressViewBinding.address = addressItem

            // INVISIBLE rather than GONE keeps the star's space, so rows with and without a star
            // line up.
            if (addressItem.isDefaultAddress) {
                itemAddressViewBinding.starFavouriteItemIv.visibility = View.VISIBLE
            } else {
                itemAddressViewBinding.starFavouriteItemIv.visibility = View.INVISIBLE
            }
            itemAddressViewBinding.radSelectedAddress.setButtonDrawable(R.drawable.radio_button_zone_gray_selector)
            // The holder is the click target for all three views, but onClick acts only on the
            // radio button and address text ids.
            itemAddressViewBinding.innerConstraint.clickWithDebounce(this)
            itemAddressViewBinding.radSelectedAddress.clickWithDebounce(this)
            itemAddressViewBinding.addressTv.clickWithDebounce(this)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.rad_selected_address, R.id.address_tv -> {
                    // The flag moves in place on the shared Address objects. The previously
                    // flagged row is cleared, the row at absoluteAdapterPosition is flagged, and a
                    // full redraw updates both radio buttons.
                    val unselectedAddress = itemList.firstOrNull { it.isAddressSelected }
                    unselectedAddress?.isAddressSelected = false
                    val selectedAddress = itemList[absoluteAdapterPosition]
                    selectedAddress.isAddressSelected = true
                    notifyDataSetChanged()

                    // Written only when some row was already selected before this tap, that is,
                    // when the user replaces an existing choice.
                    if (!unselectedAddress.isNull()) {
                        checkoutSharedPrefsHelper.saveBooleanInPreferencesCC(
                            ZoneConstants.ZONE_EN_MI_SECTION_SELECTED,
                            true
                        )
                    }
                    // unselectedAddress is null when no row was flagged before this tap.
                    onAddressMenuItemListener.onPreferredAddressSelected(
                        unselectedAddress,
                        selectedAddress
                    )
                }
            }
        }

        override fun onMenuItemClick(item: MenuItem?): Boolean {
            checkoutLoggerHelper.i(
                ZoneAddressListAdapter::class.java.simpleName,
                "onMenuItemClick Method Called"
            )
            // Returning false tells PopupMenu the click was not consumed; the method only logs.
            return false
        }
    }
}
