/*
 * Forwards each call to the wrapped owner producer, so whether the owner is new or shared depends
 * on that producer.
 */
package com.welderel.checkout.cart

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class associated with `by viewModels()`.
 */
class CartFragmentCCViewModelsOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()

}
