/*
 * Looks up the back-stack entry for navGraphId through the fragment's NavController on every call;
 * getBackStackEntry throws when no entry with that id is on the back stack.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.navigation.NavBackStackEntry
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class NavGraphBackStackEntryProvider(private val fragment: Fragment, private val navGraphId: Int) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry = NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
}
