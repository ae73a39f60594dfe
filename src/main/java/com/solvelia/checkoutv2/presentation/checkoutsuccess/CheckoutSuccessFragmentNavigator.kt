/*
 * Five parameterless click callbacks, each returning Unit, that every implementer must provide.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

interface CheckoutSuccessFragmentNavigator {
    fun onViewOrderStatusClick()
    fun onGetCmrClick()
    fun onNavigateToExploreClick()
    fun onPaymentFailedErrorClick()
    fun onTermsAndConditionsClicked()
}
