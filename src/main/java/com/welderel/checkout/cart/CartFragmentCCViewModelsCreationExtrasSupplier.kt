/*
 * Picks creation extras for a fragment view model: the caller's extras when non-null, else the
 * owner's default extras, else empty extras.
 */
package com.welderel.checkout.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CartFragmentCCViewModelsCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        val it = extrasProducer?.invoke()
        if (it != null) {
            return it
        }

        // The lazy owner is resolved only when the producer gave no extras.
        val value = lazyOwner.value
        val owner = if (value is HasDefaultViewModelProviderFactory) value else null
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
