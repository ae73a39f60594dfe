/*
 * Hands back the very fragment it was built with on every call.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
