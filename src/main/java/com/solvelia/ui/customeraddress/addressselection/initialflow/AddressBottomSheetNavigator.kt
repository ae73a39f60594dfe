/*
 * Callbacks the address bottom sheet's view model calls on its screen for clicks, spinner redraws,
 * district lookup and the refine prompt.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow

interface AddressBottomSheetNavigator {

    fun getDistricts(region: String?)
    fun onAddressClick()
    fun onRefineLocationClick()
    fun onConfirmClick()
    fun onLoginClick()
    fun onMyLocationClick()
    fun updateDistictSpinner()
    fun updateRegionSpinner()
    fun showRefinePopup()
}
