/*
 * Returns the host activity's ViewModelStore, so ViewModels come from activity scope; the fragment
 * must be attached.
 */
package com.solvelia.ui.catplp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
