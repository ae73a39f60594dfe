package com.welderel.checkout.onepagecheckout

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model owner. */
class FragmentOwnerProducerAlt(
    private val viewModelFragment: Fragment,
) : () -> Fragment {
    /**
     * Scopes view models to this fragment, returning the same instance every call.
     */
    override fun invoke(): Fragment = viewModelFragment
}
