/*
 * Wraps a provider of any object, casting its result to ViewModelStoreOwner; non-owners throw.
 */
package com.solvelia.ui.catplp

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val ownerProvider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
