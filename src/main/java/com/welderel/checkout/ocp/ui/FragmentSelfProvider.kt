/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.welderel.checkout.ocp.ui

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
