/*
 * Returns the hosting activity's default ViewModel factory each time it is invoked;
 * requireActivity throws when the fragment has no activity.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class GuestUserFormBottomSheetFactoryProducer(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =fragment.requireActivity().defaultViewModelProviderFactory
}
