/*
 * Returns the fragment it was built with, every time it is invoked.
 */
package com.welderel.checkout.payment.ui

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider2(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
