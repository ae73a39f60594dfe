package com.welderel.checkout.base.helper.jwttoken

/**
 * Contract with one action: logging the current user out.
 */
interface CheckoutJwtTokenNavigator {
    /**
     * Method to log out the user when needed
     */
    fun logOutUser()
}
