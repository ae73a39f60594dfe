/*
 * Supplies, by kind, either an owner's ViewModelStore or its creation extras, reading the lazy
 * owner on each call.
 */
package app.helpcenter.casedetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>, private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Even kinds 0 to 22 get the store. Every other kind gets the owner's default extras, or
        // CreationExtras.Empty when the owner has no default factory; for example, kind 3 on such
        // an owner yields Empty.
        0,
        2,
        4,
        6,
        8,
        10,
        12,
        14,
        16,
        18,
        20,
        22 -> lazyOwner.value.viewModelStore
        else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
