/*
 * Function object that always hands back the fragment given at construction.
 */
package com.solvelia.ui.registration.bottomsheet

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer2(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
