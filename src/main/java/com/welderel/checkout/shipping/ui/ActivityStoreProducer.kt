/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are scoped to the activity
 * rather than the fragment.
 */
package com.welderel.checkout.shipping.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer(val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
