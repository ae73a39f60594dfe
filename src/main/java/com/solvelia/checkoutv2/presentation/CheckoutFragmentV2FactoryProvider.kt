/*
 * Function object returning the host activity's default ViewModel factory instead of the
 * fragment's.
 */
package com.solvelia.checkoutv2.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class CheckoutFragmentV2FactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
