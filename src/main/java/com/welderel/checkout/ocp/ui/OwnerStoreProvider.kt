/*
 * Returns the owner's ViewModelStore; the Lazy resolves the owner on the first call and reuses it
 * afterwards.
 */
package com.welderel.checkout.ocp.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
