/*
 * Chooses creation extras for a view model: the producer's extras if a producer exists, else the
 * owner's defaults when the owner implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty. The lazy owner is resolved only when no producer exists.
 */
package com.welderel.checkout.payment.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke() =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
