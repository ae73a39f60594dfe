/*
 * Resolves CreationExtras in three steps: a non-null result from the caller's producer, then the
 * owner's default extras if the owner implements HasDefaultViewModelProviderFactory, and otherwise
 * the empty extras.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelsExtrasProvider14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner's Lazy is read only when the producer is absent or returns null, so in that
        // case alone the owner gets resolved here.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras
    }
}
