/*
 * Binds one address row: the fields are filled once from the given AddressViewState, and each
 * click is forwarded to the listener with that same address. Later changes to the address are not
 * reflected unless a new item model is built.
 */
package com.solvelia.ui.customeraddress.addresslisting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.database.prefrences.IPrefrenceHelper

class AddressItemViewModel(
    val address: AddressViewState,
    val addressActionListener: AddressActionListener,
    val prefrenceHelper: IPrefrenceHelper
) {

    val addressTitle = ObservableField<String>()
    val addressType = ObservableField<String>()
    val isAddressSelected = ObservableBoolean()
    val isAddressInvalid = ObservableBoolean()

    init {
        addressTitle.set(address.displayAddress)
        // The type label is fixed text and is not taken from the address.
        addressType.set("Dirección incorrecta")
        isAddressSelected.set(address.isSelected)
        isAddressInvalid.set(address.isInvalidAddress)
    }

    fun onAddressClick() {
        addressActionListener.onAddressSelected(address)
    }

    fun onAddressDeleteClick() {
        addressActionListener.onAddressDeleteClick(address)
    }

    fun onAddressEditClick() {
        addressActionListener.onAddressEditClick(address)
    }
}
