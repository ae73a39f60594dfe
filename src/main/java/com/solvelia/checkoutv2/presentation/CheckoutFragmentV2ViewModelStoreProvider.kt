/*
 * Function object returning the host activity's ViewModelStore, so view models scoped through it
 * live in the activity's store.
 */
package com.solvelia.checkoutv2.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class CheckoutFragmentV2ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore }
}
