/*
 * Hands out the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.solvelia.checkoutv2.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
