/*
 * Gives the lazy owner's store; the owner is initialized once, and later calls reuse that same
 * owner.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreFromOwner2(val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
