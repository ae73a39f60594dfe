/*
 * Returns the owner's default view model factory when the lazily resolved owner offers one, and
 * otherwise falls back to the fragment's own default factory.
 */
package com.welderel.checkout.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CartFragmentCCViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val it = lazyOwner.value
        val owner = if (it is HasDefaultViewModelProviderFactory) it else null
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}
