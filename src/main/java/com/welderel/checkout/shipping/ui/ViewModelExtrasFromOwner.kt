/*
 * Resolves creation extras: a caller's producer wins, then the lazy owner's defaults if it has a
 * default factory, else empty extras.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import kotlin.Lazy

internal class ViewModelExtrasFromOwner(
    val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // Example: a plain ViewModelStoreOwner without HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty, and reading owner.value here forces the lazy owner.
        return (extrasProducer?.invoke() ?: if (owner.value is HasDefaultViewModelProviderFactory) (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyCreationExtras)
    }
}
