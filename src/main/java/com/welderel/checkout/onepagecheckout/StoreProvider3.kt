/*
 * Returns the view model store of the lazy owner, resolving the owner on the first invoke.
 */
package com.welderel.checkout.onepagecheckout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider3(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
