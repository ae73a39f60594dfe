/*
 * Always returns the fragment given at construction, unchanged.
 */
package com.welderel.checkout.cart

import androidx.fragment.app.Fragment

class CartFragmentCCViewModelsFragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment

}
