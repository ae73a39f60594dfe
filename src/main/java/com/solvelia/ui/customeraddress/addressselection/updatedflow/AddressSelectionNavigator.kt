/*
 * Screen actions for the updated address flow: clicks, bottom sheet expansion, the refine popup,
 * and updates to the region and district spinners.
 */
package com.solvelia.ui.customeraddress.addressselection.updatedflow

interface AddressSelectionNavigator {

    fun onAddressClick()

    fun onConfirmClick()

    fun onMyLocationClick()

    fun onRefineLocationClick()

    fun addressBottomSheetExpandCollapse(isExpanded: Boolean)

    fun getDistricts(region: String?)

    fun initialViewToggleVisibility()

    fun showRefinePopup()

    fun updateRegionSpinner()

    /**
     * Callers that go through this interface get position 0 when they pass no argument.
     */
    fun updateDistictSpinner(position: Int = 0)
}
