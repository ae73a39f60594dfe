/*
 * Returns a ViewModelProvider.Factory, preferring the default factory of the lazily resolved owner
 * when it supports one. Owners without that support, and a null factory, both fall back to the
 * supplied fragment's defaultViewModelProviderFactory.
 */
package com.solvelia.ui.login.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactorySupplierThird(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return if (owner.value is HasDefaultViewModelProviderFactory) (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
