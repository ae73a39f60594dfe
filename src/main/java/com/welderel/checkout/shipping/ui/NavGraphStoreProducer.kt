/*
 * Returns a navigation back stack entry's ViewModelStore, so ViewModels live as long as that
 * graph's entry does.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class NavGraphStoreProducer(
    val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
