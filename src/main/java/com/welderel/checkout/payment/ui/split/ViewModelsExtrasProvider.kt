/*
 * Picks CreationExtras for a lazily resolved ViewModel owner: a non-null result from the producer
 * wins, then the owner's defaults if it has a default factory, else empty extras.
 */
package com.welderel.checkout.payment.ui.split

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the given extras, else the owner's defaults, else empty extras
class ViewModelsExtrasProvider(val extrasProducer: (() -> CreationExtras?)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value resolves the owner only when the producer is absent or returns
        // null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
