/*
 * Finds a navigation graph's back stack entry by its id, through the fragment's NavController.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

internal class NavGraphEntryProvider(
    val fragment: Fragment,
    val navGraphId: Int
) : Function0<NavBackStackEntry> {

    override operator fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws when no entry with this id is on the back stack.
        return NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
    }
}
