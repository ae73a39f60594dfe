package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * <p>
 * Supplies the fragment itself as the view model owner
 * </p>
 */
class UpdateProfileDataFragmentViewModels1(private val thisViewModels: Fragment)
    : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Returns the fragment itself, so view models are scoped to this fragment.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
