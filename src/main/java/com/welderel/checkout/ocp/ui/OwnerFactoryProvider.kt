/*
 * Picks the ViewModel factory. It uses the lazily resolved owner's default factory when the owner
 * offers one, and otherwise the fragment's own default factory.
 */
package com.welderel.checkout.ocp.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(private val fragment: Fragment,
                           private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves this null,
        // which sends the call to the fragment's factory.
        if (defaultViewModelProviderFactory == null) {
            return fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
