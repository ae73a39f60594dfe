package com.welderel.checkout.onepagecheckout

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model owner. */
class FragmentOwnerProducer(private val viewModelFragment: Fragment) : () -> Fragment {
    /**
     * Scopes view models to this fragment rather than its activity.
     */
    override fun invoke(): Fragment = viewModelFragment
}
