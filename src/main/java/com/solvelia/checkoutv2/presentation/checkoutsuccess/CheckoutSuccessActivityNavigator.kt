/*
 * Click callbacks that the view model forwards to its hosting activity.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

internal interface CheckoutSuccessActivityNavigator {
    fun onViewOrderStatusClick()
    fun onNavigateToExploreClick()
    fun onPaymentFailedErrorClick()
}
