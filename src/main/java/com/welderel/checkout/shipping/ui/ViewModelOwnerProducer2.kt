/*
 * Forwards each call to the given owner producer, so separate calls may yield different owners.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer2(
    val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

        override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
