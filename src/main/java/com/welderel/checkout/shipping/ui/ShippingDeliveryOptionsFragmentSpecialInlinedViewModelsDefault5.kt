/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It prefers the default factory of
 * the owner held in the Lazy and falls back to the given Fragment's default factory.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ShippingDeliveryOptionsFragmentSpecialInlinedViewModelsDefault5(
    internal val `$this_viewModels`: Fragment,
    internal val `$owner$delegate`: Lazy<*>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy value resolves the owner on first use, and the cast throws if it is not
        // a ViewModelStoreOwner.
        val viewModelStoreOwner = this.`$owner$delegate`.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            // A null factory from the owner is handled the same as an owner that lacks
            // HasDefaultViewModelProviderFactory.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Both fallbacks end here. For example, an owner that only implements ViewModelStoreOwner
        // still gets the Fragment's factory.
        return this.`$this_viewModels`.defaultViewModelProviderFactory
    }
}
