/*
 * Hands out the activity's ViewModelStore on every call, which scopes ViewModels made with it to
 * the activity.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityStoreProviderAlt(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
