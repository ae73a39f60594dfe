package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * <p>
 * Resolves the view model store owner from the owner producer
 * </p>
 */
class UpdateProfileDataFragmentViewModels2(private val ownerProducer: () -> Any?)
    : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: a producer returning something other than a ViewModelStoreOwner throws
        // ClassCastException here.
        return ownerProducer() as ViewModelStoreOwner;
    }
}
