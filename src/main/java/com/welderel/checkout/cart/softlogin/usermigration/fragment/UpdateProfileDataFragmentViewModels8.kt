/*
 * Hands back the ViewModelStore held by the owner that the lazy delegate resolves.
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
class UpdateProfileDataFragmentViewModels8(private val ownerDelegate: Lazy<Any?>)
    : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved here on the first call, and the cast throws
        // ClassCastException if it is not a ViewModelStoreOwner.
        return ownerDelegate.value.let { (it as ViewModelStoreOwner) }.viewModelStore;
    }
}
