package app.favorites

import kotlin.jvm.internal.Lambda

/**
 * Supplies the host activity's ViewModel store, creation extras and factory
 * to the fragment's activity-scoped ViewModels; [caseIndex] selects which one.
 * Any other index returns the fragment itself.
 */
class ActivityViewModelLambda(val fragment: FavouritesFragment, val caseIndex: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Indices 0–2 and 3–5 return the same store, extras and factory. requireActivity throws
     * IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
