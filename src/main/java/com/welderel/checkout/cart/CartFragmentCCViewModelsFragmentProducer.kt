/*
 * Returns the same fragment it was built with, on every call.
 */
package com.welderel.checkout.cart

import androidx.fragment.app.Fragment

class CartFragmentCCViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment

}
