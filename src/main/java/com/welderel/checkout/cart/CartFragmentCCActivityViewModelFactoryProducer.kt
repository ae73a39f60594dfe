/*
 * Returns the host activity's default view model factory, read on each call, so the fragment must
 * be attached to an activity by then.
 */
package com.welderel.checkout.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Class associated with `Fragment.activityViewModels()`.
 */
class CartFragmentCCActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
