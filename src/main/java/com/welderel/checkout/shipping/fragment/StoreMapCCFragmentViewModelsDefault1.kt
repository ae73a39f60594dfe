/*
 * Returns the captured fragment every time it is invoked.
 */
package com.welderel.checkout.shipping.fragment

import androidx.fragment.app.Fragment

class StoreMapCCFragmentViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
