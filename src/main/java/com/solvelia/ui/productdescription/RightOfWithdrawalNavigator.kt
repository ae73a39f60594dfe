/*
 * Click actions the withdrawal view model forwards to its attached navigator.
 */
package com.solvelia.ui.productdescription

interface RightOfWithdrawalNavigator {
    fun onCloseClicked()
    fun onTermsAndConditionsClicked()
}
