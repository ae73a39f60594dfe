/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first
 * call, and its viewModelStore is read on each call.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DispatchDateAndTimeFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
