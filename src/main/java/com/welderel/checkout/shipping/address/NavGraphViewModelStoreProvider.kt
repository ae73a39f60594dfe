/*
 * Returns the view model store of the lazily resolved back stack entry, scoping view models to
 * that entry.
 */
package com.welderel.checkout.shipping.address

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
