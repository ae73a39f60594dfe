/*
 * Hands out the ViewModelStore of the back-stack entry, resolving the Lazy entry on first call, so
 * view models obtained through it live in that entry's store.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelStore
import kotlin.Lazy

class NavGraphViewModelStoreProvider (
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
