/*
 * Supplies ViewModel creation extras on each call: the producer's result when it is non-null,
 * otherwise the defaults of the fragment's activity.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer : (() -> CreationExtras?)?,  private val fragment: Fragment) : Function0<CreationExtras> by {
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
