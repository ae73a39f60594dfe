/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels kept there outlive this
 * fragment and are shared with the activity's other fragments; it throws if the fragment is
 * unattached.
 */
package com.welderel.checkout.payment.ui.split

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the host activity's ViewModelStore
class ActivityViewModelsStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
