package app.listing

// Supplies, depending on kind, the host activity's view model store, creation extras or factory, or the fragment itself.
class ActivityViewModelProvider(val owner: ProductListFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Kinds 3 to 5 return the same activity objects as 0 to 2; any other kind returns the
        // fragment itself.
        return when (kind) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            3 -> owner.requireActivity().viewModelStore
            4 -> owner.requireActivity().defaultViewModelCreationExtras
            5 -> owner.requireActivity().defaultViewModelProviderFactory
            else -> owner
        }
    }
}
