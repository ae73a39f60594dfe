/*
 * Picks creation extras: the producer's result if a producer is given, else the owner's default
 * extras when it implements HasDefaultViewModelProviderFactory, else empty extras. The lazy owner
 * is resolved only without a producer.
 */
package com.welderel.checkout.shipping.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras

class ViewModelCreationExtrasProvider1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate
        .value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: EmptyCreationExtras
}
