package com.solvelia.ui.registration.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reads the store through the lazy owner each time, caching nothing itself.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
