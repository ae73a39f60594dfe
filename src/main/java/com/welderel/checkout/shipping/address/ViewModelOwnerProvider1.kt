/*
 * Forwards each call to the given owner producer and returns the owner it yields.
 */
package com.welderel.checkout.shipping.address

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider1(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
