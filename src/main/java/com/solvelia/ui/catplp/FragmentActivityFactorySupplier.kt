/*
 * Returns the host activity's default ViewModel factory each time it is called, requiring an
 * attached fragment.
 */
package com.solvelia.ui.catplp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentActivityFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
