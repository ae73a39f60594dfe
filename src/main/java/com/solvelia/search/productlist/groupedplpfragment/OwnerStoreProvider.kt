/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves the owner, and
 * later calls reuse it.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
