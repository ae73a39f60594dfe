/*
 * Returns the view model store of the owner held by ownerDelegate, resolving that lazy owner if
 * this has not happened yet.
 */
package com.welderel.checkout.shipping.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreMapCCFragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
