/*
 * Supplies creation extras for an activity-scoped view model: the caller's producer result when it
 * is non-null, else the host activity's default extras.
 */
package com.welderel.checkout.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Class associated with `Fragment.activityViewModels()`.
 */
class CartFragmentCCActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras = (extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras)

}
