/*
 * Returns the ViewModelStore of the owner held in the Lazy. The first call resolves the owner, and
 * the cast throws if the value is not a ViewModelStoreOwner.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ShippingDeliveryOptionsFragmentSpecialInlinedViewModelsDefault8(
    internal val `$owner$delegate`: Lazy<*>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (this.`$owner$delegate`.value as ViewModelStoreOwner).viewModelStore
    }
}
