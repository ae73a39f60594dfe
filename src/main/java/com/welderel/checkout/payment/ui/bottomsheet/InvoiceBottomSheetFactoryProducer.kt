/*
 * Returns the owner's default ViewModel factory when the owner provides one, and otherwise falls
 * back to the fragment's own default factory.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class InvoiceBottomSheetFactoryProducer(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, at invocation, rather than when the producer is built.
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
}
