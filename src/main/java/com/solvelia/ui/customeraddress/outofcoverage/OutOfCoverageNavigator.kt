package com.solvelia.ui.customeraddress.outofcoverage

/**
 * Callbacks that the out-of-coverage view model forwards its two button taps to.
 */
interface OutOfCoverageNavigator {
    fun onCancelClick()
    fun onTryAnotherAddressClick()
}
