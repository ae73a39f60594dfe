package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import kotlin.jvm.internal.Lambda

/**
 * <p>
 * Provides creation extras from the extras producer, else the owner's defaults
 * </p>
 */
class UpdateProfileDataFragmentViewModels9(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<Any?>)
    : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The extras producer takes priority; a null producer or null result falls back to the
        // owner's defaults, else CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                Empty
            }
        }
    }
}
