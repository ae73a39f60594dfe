/*
 * Supplies CreationExtras for a view model: a non-null result from the caller's producer wins;
 * otherwise the extras come from the back-stack entry, which is resolved through its Lazy on first
 * use.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class NavGraphCreationExtrasProvider (
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntryDelegate
        .value.defaultViewModelCreationExtras
}
