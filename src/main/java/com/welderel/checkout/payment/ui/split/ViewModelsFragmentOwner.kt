package com.welderel.checkout.payment.ui.split

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the ViewModel owner
class ViewModelsFragmentOwner(val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the constructor's fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
