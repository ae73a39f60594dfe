package com.welderel.checkout.payment.ui.split

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the produced owner as a ViewModelStoreOwner
class ViewModelsOwnerProvider(val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The producer must return a ViewModelStoreOwner; null or another type throws.
        return ownerProducer() as ViewModelStoreOwner
    }
}
