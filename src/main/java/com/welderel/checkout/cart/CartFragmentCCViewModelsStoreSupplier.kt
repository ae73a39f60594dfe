/*
 * Returns the view model store of the lazily resolved owner; the first call resolves that owner.
 */
package com.welderel.checkout.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentCCViewModelsStoreSupplier(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore

}
