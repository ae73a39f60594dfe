/*
 * Returns the same fragment it was built with on every call, as a zero-argument function.
 */
package com.welderel.checkout.shipping.dispatchdateandtime

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DispatchDateAndTimeFragmentFragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
