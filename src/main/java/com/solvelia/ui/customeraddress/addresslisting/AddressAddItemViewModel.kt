/*
 * Row model for the add-address entry, which forwards its click to the listener.
 */
package com.solvelia.ui.customeraddress.addresslisting

class AddressAddItemViewModel(val addressActionListener: AddressActionListener) {

    fun onAddressAddClick() {
        addressActionListener.onAddAddressClick()
    }
}
