package app.favorites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Supplies the ViewModel store or the default creation extras of a lazily
 * resolved owner. Even indices up to 28 return the store; every other index
 * returns the owner's creation extras, or empty extras when it has none.
 */
class OwnerViewModelLambda(val lazyOwner: Lazy<ViewModelStoreOwner>, val caseIndex: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // For example, 4 returns the store, while 5 or 30 return creation extras. Reading
        // lazyOwner.value resolves the owner on the first call.
        if (caseIndex !in 0..28 || caseIndex % 2 != 0) {
            val owner = lazyOwner.value as? HasDefaultViewModelProviderFactory
            return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return lazyOwner.value.viewModelStore
    }
}
