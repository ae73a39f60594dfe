/*
 * Callbacks for edit, delete and preferred-address actions on an address, which also pass the
 * current favorite, possibly null.
 */
package com.belnefen

import com.belnefen.address.getaddress.ZAddress

interface ZoneAddressMenuItemListener {
    fun onAddressEditClick(newAddress: ZAddress)
    fun onAddressDeleteClick(deleteAddress: ZAddress)
    fun onPreferredAddressSelected(currentFavorite: ZAddress?, newFavorite: ZAddress)
}
