/*
 * Declares callbacks for confirm clicks, refine-location clicks, fetched regions and spinner
 * selection.
 */
package com.solvelia.ui.customeraddress.manualselection

interface AddressManualSelectionNavigator {
    fun onConfirmClick()
    fun onRegionFetched()
    fun onRefineLocationClick()
    fun setSpinnerSelection(regionPos: Int?, isRegion: Boolean)
}
