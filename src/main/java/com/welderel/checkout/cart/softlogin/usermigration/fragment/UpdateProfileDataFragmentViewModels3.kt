/*
 * Returns the ViewModelStore of the lazily resolved owner, where its view models are kept.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * <p>
 * Provides the owner's view model store
 * </p>
 */
class UpdateProfileDataFragmentViewModels3(private val ownerDelegate: Lazy<Any?>)
    : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Resolving the lazy runs its producer once, and the cast throws ClassCastException if the
        // owner is not a ViewModelStoreOwner.
        return ownerDelegate.value.let { (it as ViewModelStoreOwner) }.viewModelStore;
    }
}
