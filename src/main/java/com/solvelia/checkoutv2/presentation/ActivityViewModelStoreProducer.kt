/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope rather than fragment scope.
 */
package com.solvelia.checkoutv2.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
