/*
 * Callbacks from the address list rows: selecting, deleting or editing a given address, and
 * tapping the add-address row.
 */
package com.solvelia.ui.customeraddress.addresslisting

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState

interface AddressActionListener {

    fun onAddressSelected(address: AddressViewState)

    fun onAddressDeleteClick(address: AddressViewState)

    fun onAddAddressClick()

    fun onAddressEditClick(address: AddressViewState)
}
