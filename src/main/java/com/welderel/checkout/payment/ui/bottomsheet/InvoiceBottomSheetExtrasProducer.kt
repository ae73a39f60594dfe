/*
 * Chooses creation extras in order: the given producer's extras if a producer is supplied, else
 * the owner's default extras when the owner has a default factory, else CreationExtras.Empty.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class InvoiceBottomSheetExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let {
                // Reading ownerDelegate.value above resolves the lazy owner if nothing has
                // resolved it yet.
                if (it is HasDefaultViewModelProviderFactory)
                    it.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
