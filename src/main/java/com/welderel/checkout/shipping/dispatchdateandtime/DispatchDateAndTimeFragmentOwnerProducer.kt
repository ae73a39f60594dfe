/*
 * Forwards to the wrapped owner producer on every call, adding no caching, so each invoke runs
 * ownerProducer again.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DispatchDateAndTimeFragmentOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
