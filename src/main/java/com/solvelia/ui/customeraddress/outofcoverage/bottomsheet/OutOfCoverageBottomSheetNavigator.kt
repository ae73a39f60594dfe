/*
 * Click callbacks the view model forwards to the bottom sheet fragment.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet

interface OutOfCoverageBottomSheetNavigator {
    fun onNavigateAppClick()
    fun onOtraDirectionClick()
    fun onScheduleVisitClick()
    fun onViewAvailableZonesClick()
}
