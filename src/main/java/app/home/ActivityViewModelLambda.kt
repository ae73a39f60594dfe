/*
 * Hands back a view-model store, creation extras or provider factory from the fragment's host
 * activity, chosen by kind; any kind outside 0 to 5 returns the fragment itself.
 */
package app.home

class ActivityViewModelLambda(private val fragment: HomeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 and 3, 1 and 4, and 2 and 5 give the same results, and requireActivity
            // throws if the fragment is not attached.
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
