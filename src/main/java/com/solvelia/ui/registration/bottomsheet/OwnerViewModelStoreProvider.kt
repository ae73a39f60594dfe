package com.solvelia.ui.registration.bottomsheet

import androidx.fragment.app.m0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reads the store through m0_2.a each time, caching nothing itself.
     */
    override fun invoke(): ViewModelStore = m0_2.a(owner).viewModelStore
}
