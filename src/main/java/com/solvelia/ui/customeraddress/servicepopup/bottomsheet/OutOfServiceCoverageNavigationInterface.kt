/*
 * Host callbacks for the coverage sheet, where lastClass is the sheet's "className" argument.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

interface OutOfServiceCoverageNavigationInterface {
    fun onGoBackClick()
    fun onConfirmDirectionClick(lastClass: String?)
}
