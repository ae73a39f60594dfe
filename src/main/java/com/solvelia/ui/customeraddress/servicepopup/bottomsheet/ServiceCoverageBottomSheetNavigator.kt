/*
 * Events the coverage sheet's view model forwards to its fragment.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

interface ServiceCoverageBottomSheetNavigator {

    fun onGoBackClick()
    fun onConfirmDirectionClick()

}
