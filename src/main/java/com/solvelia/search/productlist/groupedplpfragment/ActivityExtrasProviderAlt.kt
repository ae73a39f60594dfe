/*
 * Supplies ViewModel creation extras on each call: whatever the producer returns if non-null, else
 * the attached activity's default extras.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProviderAlt(private val extrasProducer : (() -> CreationExtras?)?, private val fragment: Fragment) : Function0<CreationExtras> by {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
