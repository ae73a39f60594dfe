/*
 * A zero-argument function that returns one ViewModel provider piece from the fragment's host
 * activity, chosen by type: 0 the store, 1 the creation extras, any other value the factory.
 */
package app.profile

import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment

class FragmentViewModelLambda(val fragment: SubscriptionDetailsFragment, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(type) {
            // requireActivity throws IllegalStateException if the fragment is not attached at call
            // time.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
