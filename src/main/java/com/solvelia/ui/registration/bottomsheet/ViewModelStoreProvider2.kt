/*
 * Reads the owner from the Lazy on each invoke and returns its ViewModelStore; a value that is not
 * a ViewModelStoreOwner throws.
 */
package com.solvelia.ui.registration.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider2(private val ownerDelegate: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
