/*
 * Returns the owner producer's result cast to ViewModelStoreOwner, throwing on null or a
 * non-owner.
 */
package com.solvelia.ui.registration.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
