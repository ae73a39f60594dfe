/*
 * Lazily resolves the hosting activity's default view model factory on each call.
 */
package com.welderel.checkout.onepagecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the hosting activity's default ViewModelProvider Factory.
 */
class ActivityViewModelFactoryProducer(
    private val activityFragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activityFragment.requireActivity().defaultViewModelProviderFactory
}
