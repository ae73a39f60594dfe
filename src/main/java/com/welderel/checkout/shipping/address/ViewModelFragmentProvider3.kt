/*
 * A function object that always yields the fragment passed in.
 */
package com.welderel.checkout.shipping.address

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
