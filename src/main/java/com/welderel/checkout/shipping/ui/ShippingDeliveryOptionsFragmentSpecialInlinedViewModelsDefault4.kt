/*
 * Supplies the CreationExtras for creating a ViewModel. A non-null result from the optional extras
 * producer wins; otherwise the extras come from the owner held in the Lazy.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ShippingDeliveryOptionsFragmentSpecialInlinedViewModelsDefault4(
    internal val `$extrasProducer`: Function0<*>?,
    internal val `$owner$delegate`: Lazy<*>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = this.`$extrasProducer`
        if (function0 != null) {
            // A producer that returns null is treated like no producer, so control falls through
            // to the owner.
            val creationExtras = function0.invoke() as CreationExtras?
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading the Lazy value resolves the owner on first use. The cast throws if that value is
        // not a ViewModelStoreOwner.
        val viewModelStoreOwner = this.`$owner$delegate`.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
        // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
