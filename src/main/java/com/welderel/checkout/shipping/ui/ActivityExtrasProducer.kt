/*
 * Supplies ViewModel creation extras from the caller's producer when one is given, otherwise from
 * the host activity's defaults.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is detached, so this must run while it is
        // attached.
        return (extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras)
    }
}
