/*
 * Picks the view model factory from the lazily resolved store owner, falling back to the
 * fragment's own default factory.
 */
package com.welderel.checkout.onepagecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory when it has one, else the fragment's default factory. */
class OwnerViewModelFactoryProducer(
    private val viewModelFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here delays resolving the owner until a factory is first needed.
        val owner = ownerDelegate.value
        // An owner without a default factory gives null here, which selects the fragment's
        // factory.
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: viewModelFragment.defaultViewModelProviderFactory
    }
}
