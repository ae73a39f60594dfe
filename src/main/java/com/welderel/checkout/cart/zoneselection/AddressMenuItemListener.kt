/*
 * Callbacks an address menu sends for edit, delete and preferred-address changes on an Address.
 */
package com.welderel.checkout.cart.zoneselection

import com.welderel.base.datamodels.address.getaddress.Address

interface AddressMenuItemListener {
    fun onAddressEditClick(address: Address)
    fun onAddressDeleteClick(address: Address)
    fun onPreferredAddressSelected(currentFavorite: Address?, newFavorite: Address)
}
