package app.home

import kotlin.jvm.internal.Lambda

// Supplies the activity-scoped store, extras and factory (or the fragment itself) for view model delegates.
class ActivityStoreLambda(val fragment: SellerHomeFragment, val index: Int) : Lambda<Any>(0), () -> Any {

    /**
     * Indices 3 to 5 repeat 0 to 2: store, extras, factory. These throw via requireActivity when
     * the fragment is detached. Index 6 and above return the fragment.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            6 -> fragment
            else -> fragment
        }
    }
}
