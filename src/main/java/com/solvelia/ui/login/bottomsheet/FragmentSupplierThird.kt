/*
 * Hands back the constructor's fragment every time it is invoked.
 */
package com.solvelia.ui.login.bottomsheet

import androidx.fragment.app.Fragment

class FragmentSupplierThird(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
