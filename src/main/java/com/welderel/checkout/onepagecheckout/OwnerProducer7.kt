/*
 * Wraps an owner-producing function and calls it again on each invoke, with no caching of the
 * owner.
 */
package com.welderel.checkout.onepagecheckout

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer7(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
