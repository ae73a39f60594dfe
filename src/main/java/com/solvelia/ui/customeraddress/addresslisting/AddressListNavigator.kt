/*
 * Screen callback run when the user confirms the address chosen in the list.
 */
package com.solvelia.ui.customeraddress.addresslisting

interface AddressListNavigator {

    fun onConfirmAddressClick()
}
