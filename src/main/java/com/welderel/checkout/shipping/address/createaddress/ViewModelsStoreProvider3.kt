/*
 * Returns the ViewModelStore of the owner held in a Lazy; the first call creates the owner, and
 * later calls reuse that same owner.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelsStoreProvider3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
