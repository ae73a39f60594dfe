/*
 * Supplies the CreationExtras used to create a view model. A caller-given producer wins when it
 * returns non-null, then the owner's default extras, then Empty.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DispatchDateAndTimeFragmentExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val value = producer.invoke()
            // A null result from the producer falls through to the owner instead of being
            // returned.
            if (value != null) return value
        }
        // The lazy owner is resolved only when the producer is absent or gave nothing.
        val value = ownerDelegate.value
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        // Owners that lack a default factory yield CreationExtras.Empty.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
