/*
 * Returns the fragment it was constructed with on every call, without creating or looking anything
 * up.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentProvider16(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
