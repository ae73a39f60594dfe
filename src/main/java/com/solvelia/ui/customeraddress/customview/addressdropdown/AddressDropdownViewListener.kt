package com.solvelia.ui.customeraddress.customview.addressdropdown

/**
 * Notifies the item selections of an AddressDropdown
 *
 */
interface AddressDropdownViewListener {

    /**
     * position indexes the spinner adapter, in the same order as the bound item names.
     */
    fun onItemSelected(view : AddressDropdown, position: Int)
}
