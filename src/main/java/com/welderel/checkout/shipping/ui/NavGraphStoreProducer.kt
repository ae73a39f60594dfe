package com.welderel.checkout.shipping.ui

import androidx.lifecycle.ViewModelStore
import app.navgraph.BackStackEntry
import kotlin.Lazy

internal class NavGraphStoreProducer(
    val backStackEntry: Lazy<BackStackEntry>
) : Function0<ViewModelStore> {

    /**
     * Reading backStackEntry.value resolves the lazy entry on first use, not at construction.
     */
    override operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
