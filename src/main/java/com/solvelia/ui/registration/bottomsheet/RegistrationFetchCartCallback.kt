/*
 * Cart callback for a list of cart statuses that takes no action on it.
 */
package com.solvelia.ui.registration.bottomsheet

import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus

internal class RegistrationFetchCartCallback : CartCallback<List<CartStatus>> {

    override fun execute(t: List<CartStatus>) {

    }
}
