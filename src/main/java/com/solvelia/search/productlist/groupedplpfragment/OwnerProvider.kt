/*
 * Runs the owner producer anew on every call; nothing is cached here.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
