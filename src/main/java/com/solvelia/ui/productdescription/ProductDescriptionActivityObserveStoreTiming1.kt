package com.solvelia.ui.productdescription

import com.solvelia.database.local.model.StoreTiming

/**
 * A no-op observer: null and non-null timings are dropped alike.
 */
internal object ProductDescriptionActivityObserveStoreTiming1 :
    Function1<StoreTiming?, Unit> {
    // Store timing updates are ignored here.
    override fun invoke(t: StoreTiming?) {}
}
