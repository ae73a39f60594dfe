package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import app.navgraph.BackStackEntry
import app.navigation.NavControllerLookup

internal class NavGraphEntryProvider(
    val fragment: Fragment,
    val navGraphId: Int
) : Function0<BackStackEntry> {

    override operator fun invoke(): BackStackEntry {
        // Finds the back stack entry for navGraphId through the fragment's navigation controller
        // on every call.
        return NavControllerLookup.findNavController(fragment).backStack.findEntry(navGraphId)
    }
}
