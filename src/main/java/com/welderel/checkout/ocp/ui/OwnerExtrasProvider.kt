/*
 * Resolves creation extras for a ViewModel. A non-null producer result wins; otherwise it uses the
 * lazily resolved owner's default extras, or empty extras when the owner has no default factory.
 */
package com.welderel.checkout.ocp.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?,
                          private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var hasDefaultViewModelProviderFactory: CreationExtras
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        }
        // The Lazy is read only here, so the owner is resolved only when the producer gave
        // nothing.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = owner.defaultViewModelCreationExtras
        } else {
            hasDefaultViewModelProviderFactory = CreationExtras.Empty
        }
        return hasDefaultViewModelProviderFactory
    }
}
