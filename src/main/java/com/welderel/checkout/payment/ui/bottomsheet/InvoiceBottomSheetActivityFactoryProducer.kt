/*
 * Hands out the hosting activity's default ViewModel factory on every invocation; requireActivity
 * throws if the fragment is not attached.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class InvoiceBottomSheetActivityFactoryProducer(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
}
