/*
 * Calls the producer on each invocation and casts the result; a null or non-owner result makes the
 * cast throw.
 */
package com.solvelia.ui.registration.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

class RegistrationOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
