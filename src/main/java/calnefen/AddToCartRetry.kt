/*
 * Returns the activity's view model store, default creation extras or default provider factory
 * depending on kind, so a fragment can share activity-scoped view models; requireActivity throws
 * while the fragment is detached.
 */
package calnefen

import app.ixvafen.CalneFenFragment
import kotlin.jvm.internal.Lambda

class AddToCartRetry(private val owner: CalneFenFragment, private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Kinds 0 and 3 give the store, 1 and 4 the extras, and 2 or any other value the factory.
     */
    override fun invoke(): Any = when (kind) {
        0    -> owner.requireActivity().viewModelStore
        1    -> owner.requireActivity().defaultViewModelCreationExtras
        2    -> owner.requireActivity().defaultViewModelProviderFactory
        3    -> owner.requireActivity().viewModelStore
        4    -> owner.requireActivity().defaultViewModelCreationExtras
        else -> owner.requireActivity().defaultViewModelProviderFactory
    }
}
