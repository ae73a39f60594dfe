/*
 * Returns the producer's extras when they are non-null, and otherwise the owner's default creation
 * extras. If the owner has no default factory, it returns CreationExtras.Empty.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducerSecond(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducerValue = extrasProducer
        val extrasValue = extrasProducerValue?.invoke()
        if (extrasValue != null) {
            return extrasValue
        }
        // The Lazy is forced only here, after the producer has returned nothing. A value that is
        // not a ViewModelStoreOwner fails the cast.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
