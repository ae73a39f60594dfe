/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model, preferring the factory
 * offered by the owner.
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
class UpdateProfileDataFragmentViewModels5(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<Any?>)
    : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
       // The first read of value resolves the owner. If it has no default factory, the block gives
       // null and the fragment's defaultViewModelProviderFactory is used in its place.
       return ownerDelegate.value.let {
        if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelProviderFactory
        } else {
            null
        }
    } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
