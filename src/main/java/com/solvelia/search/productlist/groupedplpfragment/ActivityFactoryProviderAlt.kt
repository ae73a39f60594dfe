/*
 * Gives the activity's default ViewModel factory each time it is invoked, so the fragment must be
 * attached when it is called.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityFactoryProviderAlt(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
