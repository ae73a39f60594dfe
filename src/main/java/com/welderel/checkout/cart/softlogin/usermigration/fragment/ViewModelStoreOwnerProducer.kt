/*
 * Calls the given producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException when the result is not one.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
