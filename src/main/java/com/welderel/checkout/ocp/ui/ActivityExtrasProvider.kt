/*
 * Supplies ViewModel creation extras. It uses the optional producer's result when that is
 * non-null, and otherwise falls back to the hosting activity's default extras.
 */
package com.welderel.checkout.ocp.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?,
                             private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
