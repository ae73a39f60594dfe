/*
 * Produces creation extras for a lazily resolved owner: the explicit producer wins, then the
 * owner's defaults if it has a default factory, else CreationExtras.Empty; ownerLazy is resolved
 * only without a producer.
 */
package com.solvelia.ui.catplp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class LazyOwnerCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerLazy.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else null }
            ?: CreationExtras.Empty
    }
}
