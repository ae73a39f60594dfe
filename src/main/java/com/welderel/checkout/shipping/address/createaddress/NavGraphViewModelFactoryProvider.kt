package com.welderel.checkout.shipping.address.createaddress

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy

class NavGraphViewModelFactoryProvider (
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading the entry's default factory resolves the Lazy entry if that has not happened yet.
     */
    override fun invoke(): ViewModelProvider.Factory = backStackEntryDelegate.value.defaultViewModelProviderFactory
}
