/*
 * Picks the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when the owner offers one.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DispatchDateAndTimeFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val value = ownerDelegate.value
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        // Falling back to the fragment's default factory means a factory is always returned, even
        // when the owner does not implement HasDefaultViewModelProviderFactory.
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
