/*
 * Supplies the CreationExtras for a ViewModel lookup. A non-null result from the caller's producer
 * wins. Otherwise the lazy owner is resolved, and its default extras are used if it implements
 * HasDefaultViewModelProviderFactory. If neither gives extras, CreationExtras.Empty is returned.
 */
package com.solvelia.ui.login.bottomsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasSupplierFirst(private val extrasProducer: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            var thisCreationExtras: CreationExtras? = null
            // Reading owner.value runs the Lazy initializer on the first call only.
            if (owner.value is HasDefaultViewModelProviderFactory) {
                thisCreationExtras =
                    (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            }
            if (thisCreationExtras == null) {
                CreationExtras.Empty
            } else {
                thisCreationExtras
            }
        }
    }
}
