/*
 * Returns the ViewModelStore of the owner held by the Lazy, forcing the Lazy on the first call.
 * The value must be a ViewModelStoreOwner, or the cast throws.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val ownerDelegate: Lazy<*>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
