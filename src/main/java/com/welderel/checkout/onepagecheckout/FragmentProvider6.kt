/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.welderel.checkout.onepagecheckout

import androidx.fragment.app.Fragment

class FragmentProvider6(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
