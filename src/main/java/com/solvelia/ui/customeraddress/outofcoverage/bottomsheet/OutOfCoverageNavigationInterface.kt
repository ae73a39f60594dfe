/*
 * Callbacks the hosting context implements to handle the sheet's navigation.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet

interface OutOfCoverageNavigationInterface {
    fun onOutOfStockOtraDirectionClick()
    fun backToHomeScreen()
    fun onNavigationAppClick(className: String?)
}
