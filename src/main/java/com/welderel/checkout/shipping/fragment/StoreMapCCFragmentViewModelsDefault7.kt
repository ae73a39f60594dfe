/*
 * Forwards each call to ownerProducer and returns its current owner.
 */
package com.welderel.checkout.shipping.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreMapCCFragmentViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()
}
