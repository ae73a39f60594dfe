/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it live at activity
 * scope.
 */
package com.solvelia.ui.catplp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
