package com.solvelia.search.productlist.groupedplpfragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import B2.a_2
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Extras come from the producer, then from the owner's defaults if it offers them, else from
 * a_2.b.
 */
class OwnerExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> by {
        extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                ?: a_2.b
    }
