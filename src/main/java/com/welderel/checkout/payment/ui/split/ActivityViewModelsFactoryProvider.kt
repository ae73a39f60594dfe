/*
 * Returns the host activity's default ViewModel factory when invoked; the activity is looked up on
 * each call, and requireActivity throws if the fragment is unattached.
 */
package com.welderel.checkout.payment.ui.split

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default ViewModel factory
class ActivityViewModelsFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = fragment.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
