package com.welderel.checkout.onepagecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the hosting activity's `ViewModelStore`, as used by `activityViewModels()`.
 */
class ActivityViewModelStoreProducer(
    private val activityFragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): ViewModelStore = activityFragment.requireActivity().viewModelStore
}
