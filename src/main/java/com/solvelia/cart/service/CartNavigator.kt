/*
 * Declares a single callback for reacting to a back-button press.
 */
package com.solvelia.cart.service

interface CartNavigator {
    fun onBackButtonPressed()
}
