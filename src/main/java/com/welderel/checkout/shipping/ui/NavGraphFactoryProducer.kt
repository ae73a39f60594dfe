/*
 * Returns the default ViewModel factory of a lazily resolved navigation back stack entry,
 * resolving that entry on the first call.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class NavGraphFactoryProducer(
    val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory = (backStackEntry.value.defaultViewModelProviderFactory)
}
