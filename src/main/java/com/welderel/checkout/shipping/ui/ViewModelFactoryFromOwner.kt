/*
 * Picks the lazy owner's default ViewModel factory when the owner provides one, otherwise the
 * fragment's own default factory.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelFactoryFromOwner(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading owner.value resolves the lazy owner, so that owner must be obtainable whenever this
     * runs.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        if (owner.value is HasDefaultViewModelProviderFactory) (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
}
