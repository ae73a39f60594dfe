package com.welderel.checkout.payment.ui.split

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner
class ViewModelsStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first read resolves the lazy owner; later calls reuse that owner.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
