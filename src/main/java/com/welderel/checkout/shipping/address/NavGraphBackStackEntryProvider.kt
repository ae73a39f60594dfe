/*
 * A function object that, on each call, asks the fragment's nav controller for the back stack
 * entry of the given navigation graph id.
 */
package com.welderel.checkout.shipping.address

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavBackStackEntry

class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override operator fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
