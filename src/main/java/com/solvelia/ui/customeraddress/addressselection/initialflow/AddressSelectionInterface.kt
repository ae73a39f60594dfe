package com.solvelia.ui.customeraddress.addressselection.initialflow

/**
 * The host of the address sheets: told when the user has confirmed an address, with the class name
 * that the sheet was opened for (its "className" argument, null when none was given).
 */
interface AddressSelectionInterface {
    fun onAddressSelectionConfirmed(className: String?)
}
