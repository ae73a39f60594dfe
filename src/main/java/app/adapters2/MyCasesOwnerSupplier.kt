/*
 * Supplies a value chosen by index. Index 0 gives the host activity's ViewModelStore, 1 its
 * default creation extras and 2 its default factory. Any other index returns the fragment itself.
 * requireActivity throws when the fragment is not attached.
 */
package app.adapters2

import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment

class MyCasesOwnerSupplier(
    val fragment: MyCasesFragment,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when(index) {
            0 -> {
                fragment.requireActivity().let {
                    it.viewModelStore
                }
            }
            1 -> fragment.requireActivity().let{
                it.defaultViewModelCreationExtras
            }
            2 -> fragment.requireActivity().let{
                it.defaultViewModelProviderFactory
            }
            else -> fragment
        }
    }
}
