/*
 * Returns the view model store of the owner held by the lazy delegate, resolving that owner on
 * first access.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class InvoiceBottomSheetStoreProducer(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
