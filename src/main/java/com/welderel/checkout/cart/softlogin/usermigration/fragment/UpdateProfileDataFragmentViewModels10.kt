/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model, and takes the owner from
 * a lazy delegate.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * <p>
 * Provides the owner's default view model factory, else the fragment's
 * </p>
 */
class UpdateProfileDataFragmentViewModels10(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<Any?>)
    : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call. An owner with a default factory
        // provides it; otherwise let yields null and the Elvis falls back to the fragment's own
        // default factory.
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
