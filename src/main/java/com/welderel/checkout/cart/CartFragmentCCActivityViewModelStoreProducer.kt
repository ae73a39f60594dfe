/*
 * Returns the host activity's view model store, so view models obtained through it are shared with
 * the activity rather than the fragment.
 */
package com.welderel.checkout.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Class associated with `Fragment.activityViewModels()`.
 */
class CartFragmentCCActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
