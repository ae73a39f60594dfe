/*
 * Calls the wrapped owner producer on every invocation and returns its result, so no owner is
 * cached here.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

internal class InvoiceBottomSheetStoreOwnerProducer(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
