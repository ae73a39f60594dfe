/*
 * A zero-argument function that always returns the fragment it was built with, for use as an owner
 * producer.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
