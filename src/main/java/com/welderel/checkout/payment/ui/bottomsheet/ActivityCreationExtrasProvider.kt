/*
 * Supplies the CreationExtras for building a view model: the producer's result when there is a
 * producer and it returns non-null, and otherwise the host activity's default extras.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val createExtras = this.extrasProducer?.invoke()
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while it is attached.
        return createExtras ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
