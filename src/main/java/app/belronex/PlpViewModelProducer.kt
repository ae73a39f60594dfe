package app.belronex

import androidx.fragment.app.Fragment

/**
 * What activityViewModels() hands to ViewModelLazy for the fragment's activity: kind 0 its
 * ViewModelStore, 1 its default creation extras, any other kind its default factory.
 */
class PlpViewModelProducer<T>(private val fragment: Fragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    } as T
}
