package com.welderel.checkout.shipping.ui

import androidx.lifecycle.viewmodel.CreationExtras
import app.navgraph.BackStackEntry
import kotlin.Lazy

internal class NavGraphExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val backStackEntry: Lazy<BackStackEntry>
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // An explicit extrasProducer takes precedence; the entry's default extras apply only when
        // it is null.
        return (extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras)
    }
}
