package com.welderel.checkout.onepagecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, falling back to the activity's default creation extras. */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityFragment: Fragment,
) : () -> CreationExtras {
    /**
     * A given producer is always used; the activity's extras apply only when it is null, and that
     * path needs an attached activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activityFragment.requireActivity().defaultViewModelCreationExtras
}
