/*
 * Returns the hosting activity's ViewModel store, so view models obtained through it are kept at
 * activity scope.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class InvoiceBottomSheetActivityStoreProducer(
    val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
