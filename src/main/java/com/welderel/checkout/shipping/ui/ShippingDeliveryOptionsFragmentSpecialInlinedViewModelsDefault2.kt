/*
 * Calls the wrapped producer on each invoke and returns its result cast to ViewModelStoreOwner;
 * the cast throws for any other type.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ShippingDeliveryOptionsFragmentSpecialInlinedViewModelsDefault2(
    internal val `$ownerProducer`: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return this.`$ownerProducer`.invoke() as ViewModelStoreOwner
    }
}
