/*
 * Passes each call to the owner producer and returns whatever owner it gives at that moment.
 */
package com.welderel.checkout.payment.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()
}
