/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call triggers the Lazy's
 * initializer.
 */
package com.solvelia.ui.login.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreSupplierFirst(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
