/*
 * Forwards each call to the supplied producer, so the owner is whatever that producer returns at
 * call time, with no caching here.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProvider17(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
