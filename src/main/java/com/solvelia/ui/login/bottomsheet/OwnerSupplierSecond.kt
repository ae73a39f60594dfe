/*
 * Forwards every call to ownerProducer and returns its ViewModelStoreOwner, with no caching of its
 * own.
 */
package com.solvelia.ui.login.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplierSecond(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
