/*
 * Supplies creation extras from the caller's producer if present, otherwise from the navigation
 * graph entry's defaults.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class NavGraphExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // The lazy entry is only resolved on the fallback path.
        return (extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras)
    }
}
