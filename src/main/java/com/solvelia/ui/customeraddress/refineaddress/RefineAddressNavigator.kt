/*
 * Click callbacks that the refine address screen implements and hands to its view model as
 * navigator.
 */
package com.solvelia.ui.customeraddress.refineaddress

interface RefineAddressNavigator {
    fun onCloseClick()
    fun onConfirmSelectionClick()
    fun onMyLocationClick()
}
