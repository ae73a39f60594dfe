/*
 * Delegates to the given owner producer on every call and adds no caching of its own.
 */
package com.welderel.checkout.ocp.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
